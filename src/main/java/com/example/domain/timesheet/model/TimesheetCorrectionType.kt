/*
 * Lists timesheet correction kinds; calling a value, as REGISTER_OVERTIME(), returns
 * "register_overtime".
 */
package com.example.domain.timesheet.model

enum class TimesheetCorrectionType {
    REGISTER_WORKING_DAY, REGISTER_OVERTIME;

    operator fun invoke() = name.lowercase()
}
