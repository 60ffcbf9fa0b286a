/*
 * Holds a date picker's bounds, its starting date and the minus-one-day flag.
 */
package ua.com.welnolor.core.modules.main.business.turnover.model

import java.util.Date

data class DateModel(
    val minDate: Date,
    val maxDate: Date,
    val isNeedMinusDay: Boolean = false,
    val currentDate: Date
)
