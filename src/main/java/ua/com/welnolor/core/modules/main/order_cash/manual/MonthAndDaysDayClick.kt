/*
 * Hands the day held in the state to onClickDay, reading it at click time rather than at
 * construction.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.MutableState
import java.util.Calendar

class MonthAndDaysDayClick(
    private val onClickDay: (Calendar) -> Unit,
    private val day: MutableState<Calendar>
) : () -> Unit {
    override fun invoke() {
        onClickDay(day.value)
    }
}
