/*
 * invoke() returns the constant's name, so MANUAL() yields "MANUAL".
 */
package com.example.domain.authorization.model

enum class InitAuthDetailLogin {
    PREFILLED, MANUAL;

    operator fun invoke() = name
}
