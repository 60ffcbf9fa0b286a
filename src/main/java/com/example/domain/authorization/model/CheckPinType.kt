/*
 * invoke() returns the constant's name, so CHECK_PIN() yields "CHECK_PIN".
 */
package com.example.domain.authorization.model

enum class CheckPinType {
    CHECK_PIN, FORGOT_PIN;

    operator fun invoke() = name
}
