/*
 * Three switch states. Calling a value as a function yields its lowercased name, so DELETE() gives
 * "delete".
 */
package com.example.domain.myAuto.model

enum class SwitchCarType {
    ON,
    OFF,
    DELETE;

    operator fun invoke() = name.lowercase()
}
