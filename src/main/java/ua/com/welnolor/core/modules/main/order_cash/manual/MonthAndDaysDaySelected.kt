/*
 * Stores a chosen calendar day and whether it is a work day into the two shared states, writing
 * the day first and the flag second.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.MutableState
import java.util.Calendar

class MonthAndDaysDaySelected(
    private val day: MutableState<Calendar>,
    private val isWorkDay: MutableState<Boolean>
) : (Calendar, Boolean) -> Unit {
    override fun invoke(cal: Calendar, workDay: Boolean) {
        day.value = cal
        isWorkDay.value = workDay
    }
}
