/*
 * Describes a calendar period by its date, whether it may be selected and a background drawable,
 * and derives month-name and year text from the date.
 */
package ua.com.welnolor.core.modules.main.analytics.calendar.model

import java.util.Date

import ua.com.welnolor.R
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Background is the only mutable field, and changing it changes equals and hashCode.
 */
data class PeriodWrapper(
        val date: Date,
        val canSelect: Boolean = true,
        var background: Int = R.drawable.bg_transparent
) {
    val monthString: String
        get() = DatesHelper
                .getDateFormatter("LLLL")
                .format(date)

    val yearString: String
        get() = DatesHelper
                .getDateFormatter("yyyy")
                .format(date)
}
