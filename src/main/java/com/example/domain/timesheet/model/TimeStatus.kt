/*
 * Lists the three time statuses and parses them from strings.
 */
package com.example.domain.timesheet.model

enum class TimeStatus {
    PASSED,
    IN_PROGRESS,
    NOT_PASSED;

    companion object {
        /**
         * Matches the exact, case-sensitive name; null or unknown input such as "passed" yields
         * NOT_PASSED.
         */
        fun getState(state: String?) = TimeStatus.values()
            .firstOrNull { it.name == state }
            ?: NOT_PASSED
    }
}
