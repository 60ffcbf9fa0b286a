package com.example.domain.timesheet.model

/**
 * The status of each day of a month, day1 to day31. A month's missing days keep the default
 * WorkDay. The lists hold the day numbers (as text) with a given status; a day counted with a delay
 * is a counted day.
 */
data class TimesheetWorkdays(
    val day1: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day2: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day3: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day4: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day5: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day6: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day7: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day8: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day9: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day10: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day11: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day12: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day13: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day14: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day15: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day16: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day17: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day18: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day19: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day20: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day21: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day22: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day23: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day24: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day25: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day26: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day27: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day28: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day29: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day30: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay,
    val day31: TimesheetWorkdayStatus = TimesheetWorkdayStatus.WorkDay
) {
    private val days: List<TimesheetWorkdayStatus>
        get() = listOf(
            day1, day2, day3, day4, day5, day6, day7, day8, day9, day10, day11, day12, day13, day14, day15, day16, day17, day18, day19, day20, day21, day22, day23, day24, day25, day26, day27, day28, day29, day30, day31
        )

    val countedDays: List<String>
        get() = daysWith { it == TimesheetWorkdayStatus.Counted || it == TimesheetWorkdayStatus.DelayCounted }

    val currentDay: List<String>
        get() = daysWith { it == TimesheetWorkdayStatus.CurrentDay }

    val notCountedDays: List<String>
        get() = daysWith { it == TimesheetWorkdayStatus.NotCounted }

    val daysOff: List<String>
        get() = daysWith { it == TimesheetWorkdayStatus.DayOff }

    private fun daysWith(predicate: (TimesheetWorkdayStatus) -> Boolean): List<String> =
        days.mapIndexedNotNull { index, status -> if (predicate(status)) (index + 1).toString() else null }
}
