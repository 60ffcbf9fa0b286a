/*
 * Parcelable pair of month labels, each with its list of dates, for the current and previous
 * months.
 */
package ua.com.welnolor.core.modules.main.timesheet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimesheetCalendar(
    val currentMonth: String,
    val currentMonthDates: List<TimesheetDate>,
    val prevMonth: String,
    val prevMonthDates: List<TimesheetDate>,
) : Parcelable
