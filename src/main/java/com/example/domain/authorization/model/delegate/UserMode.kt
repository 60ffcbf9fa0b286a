/*
 * Parses a mode string by exact constant name, so null, lowercase or unknown text such as "kid"
 * yields CLIENT.
 */
package com.example.domain.authorization.model.delegate

enum class UserMode {
    CLIENT,
    KID;

    operator fun invoke() = name

    companion object {
        fun getByMode(mode: String?): UserMode {
            return values().firstOrNull { mode == it() } ?: CLIENT
        }
    }
}
