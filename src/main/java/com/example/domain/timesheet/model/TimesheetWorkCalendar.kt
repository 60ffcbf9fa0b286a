/*
 * Pairs a date string with holiday numbers and a TimesheetWorkdays value.
 */
package com.example.domain.timesheet.model

data class TimesheetWorkCalendar(
    val date: String,
    val holidays: List<Int>,
    val workdays: TimesheetWorkdays
)
