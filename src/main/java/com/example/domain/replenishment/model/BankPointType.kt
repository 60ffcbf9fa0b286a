/*
 * Invoking a constant gives its lowercase English name, e.g. TERMINAL() returns "terminal".
 */
package com.example.domain.replenishment.model

import java.util.Locale

enum class BankPointType {
    TERMINAL,
    BRANCH,
    NOTHING;

    operator fun invoke(): String = this.name.lowercase(Locale.ENGLISH)
}
