/*
 * Maps result names to enum constants, and treats null or unknown strings as REJECTED.
 */
package com.example.domain.signing_screen.model

enum class SigningScreenResultType {
    SUCCESS,
    REJECTED,
    TIMEOUT,
    ERROR;

    operator fun invoke(): String = name

    companion object {
        fun getType(type: String?): SigningScreenResultType {
            // The match is case-sensitive, so "success" also becomes REJECTED.
            return values().find { it() == type } ?: REJECTED
        }
    }
}
