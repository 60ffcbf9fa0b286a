/*
 * One day cell of the calendar grid; its var flags (selected, next payment, last day) can change
 * after creation.
 */
package ua.com.welnolor.core.modules.main.regularPayments.dialogs

import java.util.Date

data class CalendarDay(
    val day: Date?,
    val dayOfMonth: String,
    val dayOfWeek: Int,
    val isCurrentMonth: Boolean,
    var isSelected: Boolean = false,
    var isNextPay: Boolean = false,
    var isLastDayInMonth: Boolean = false
) : CalendarItem()
