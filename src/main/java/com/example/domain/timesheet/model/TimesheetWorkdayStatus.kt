/*
 * Models a timesheet day's status as a closed set of singleton objects, parsed from exact
 * uppercase strings by getStatus.
 */
package com.example.domain.timesheet.model

sealed class TimesheetWorkdayStatus {

    companion object {
        /**
         * Null, lowercase or unknown input falls back to WorkDay, so it cannot be told apart from
         * "WORK_DAY".
         */
        fun getStatus(status: String?) = when (status) {
            "DAY_OFF" -> DayOff
            "CURRENT_DAY" -> CurrentDay
            "DELAY_COUNTED" -> DelayCounted
            "WORK_DAY" -> WorkDay
            "NOT_COUNTED" -> NotCounted
            "COUNTED" -> Counted
            else -> WorkDay
        }
    }

    data object WorkDay : TimesheetWorkdayStatus()

    data object Counted : TimesheetWorkdayStatus()

    data object NotCounted : TimesheetWorkdayStatus()

    data object DelayCounted : TimesheetWorkdayStatus()

    data object DayOff : TimesheetWorkdayStatus()
    data object CurrentDay : TimesheetWorkdayStatus()
}
