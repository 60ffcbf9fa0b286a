/*
 * Pairs a begin and an end period; either may be null.
 */
package ua.com.welnolor.core.modules.main.analytics.calendar.model

data class PeriodProperty(
        val begin: PeriodWrapper?,
        val end: PeriodWrapper?
)
