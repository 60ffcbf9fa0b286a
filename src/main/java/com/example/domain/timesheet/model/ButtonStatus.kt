/*
 * Two-state button value parsed from a string.
 */
package com.example.domain.timesheet.model

enum class ButtonStatus {
    ENTER,
    OUT;

    companion object {
        fun getButtonStatus(state: String?): ButtonStatus {
            // Exact, case-sensitive match on name: "OUT" gives OUT, while null, "out" or any
            // unknown value gives ENTER.
            return ButtonStatus.values().find { it.name == state } ?: ENTER
        }
    }
}
