/*
 * Kinds of secret; invoking a value yields its lowercase name, e.g. PIN() gives "pin".
 */
package com.example.domain.secret.model

import java.util.Locale

enum class SaveSecretType {
    PIN,
    CVV;

    operator fun invoke(): String {
        return name.lowercase(Locale.ROOT)
    }
}
