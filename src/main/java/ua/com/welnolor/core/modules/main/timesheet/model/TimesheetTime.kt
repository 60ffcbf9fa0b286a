/*
 * Pairs a displayed time string with a theme colour attribute.
 */
package ua.com.welnolor.core.modules.main.timesheet.model

import ua.com.welnolor.R

data class TimesheetTime(val time: String, val color: Int = R.attr.colorOnSurfaceVariant2)
