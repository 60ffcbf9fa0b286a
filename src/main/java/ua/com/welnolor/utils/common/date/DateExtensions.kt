/*
 * Reads day, month and year fields from a Date and builds lists of month starts. Each function
 * makes its own Calendar in the default zone from the receiver, so the functions share no state.
 */
package ua.com.welnolor.utils.common.date

import java.util.Calendar
import java.util.Date

fun Date.getDayNumber(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.DAY_OF_MONTH)
}

fun Date.getMonthNumber(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.MONTH)
}

fun Date.getYearNumber(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.YEAR)
}

/**
 * Returns the first day of every month from January of the receiver's year through December of
 * endDate's year. For example, a receiver in year Y and an endDate in Y+1 give 24 entries. If
 * endDate's year is earlier than the receiver's, the list is empty.
 */
fun Date.getAllMonthOfYearUntil(endDate: Date): List<Date> {
    val result = mutableListOf<Date>()

    var start = Calendar.getInstance()
    start.time = this
    start[Calendar.MONTH] = Calendar.JANUARY
    start[Calendar.DAY_OF_MONTH] = 1
    // Only the hour is reset here, so the receiver's minutes, seconds and milliseconds carry into
    // every returned entry.
    start[Calendar.HOUR_OF_DAY] = 0
    var startDate: Date = start.time

    val end = Calendar.getInstance()
    end.time = endDate
    end[Calendar.MONTH] = Calendar.JANUARY
    end[Calendar.DAY_OF_MONTH] = 1
    end[Calendar.HOUR_OF_DAY] = 0
    end[Calendar.MINUTE] = 0
    end[Calendar.SECOND] = 0
    end[Calendar.MILLISECOND] = 0
    // Moving the bound to January 1 of the following year at midnight makes before() include
    // December of endDate's year.
    end.add(Calendar.YEAR, 1)
    val endBound = end.time

    while (startDate.before(endBound)) {
        result.add(startDate)
        start = Calendar.getInstance()
        start.time = startDate
        start.add(Calendar.MONTH, 1)
        startDate = start.time
    }
    return result
}
