/*
 * Lists the communal filter kinds; calling a value, e.g. TAXES(), yields its name in English
 * lowercase, "taxes".
 */
package ua.com.welnolor.core.modules.main.taxes.model

import java.util.Locale

enum class CommunalFilterType {
    TAXES, COMMON, COMMUNAL;

    operator fun invoke(): String {
        return this.name.lowercase(Locale.ENGLISH)
    }
}
