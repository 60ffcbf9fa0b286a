/*
 * invoke() returns the constant's name, so FACE() yields "FACE".
 */
package com.example.domain.authorization.model

enum class InitAuthDetailType {
    FACE, FINGER;

    operator fun invoke() = name
}
