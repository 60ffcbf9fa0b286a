/*
 * Holds a date for a calendar period header and exposes its year as text.
 */
package ua.com.welnolor.core.modules.main.analytics.calendar.model

import java.util.Date

import ua.com.welnolor.utils.common.date.DatesHelper

data class PeriodHeaderWrapper(val date: Date) {
    /**
     * Reformatted on every read, not cached.
     */
    val yearString: String
        get() = DatesHelper.getDateFormatter("yyyy").format(date)
}
