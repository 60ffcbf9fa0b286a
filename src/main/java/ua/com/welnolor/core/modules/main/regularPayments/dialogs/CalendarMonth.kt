/*
 * Calendar month item, with its month and year kept as strings.
 */
package ua.com.welnolor.core.modules.main.regularPayments.dialogs

data class CalendarMonth(
    val month: String,
    val year: String,
    val dayOfWeek: Int,
    val isCurrentMonth: Boolean
) : CalendarItem()
