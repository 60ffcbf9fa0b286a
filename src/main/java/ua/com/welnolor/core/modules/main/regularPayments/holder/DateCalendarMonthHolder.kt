/*
 * Binds a month-name calendar row, showing or hiding its text view only by whether the month
 * string is empty.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.CalendarMonth
import ua.com.welnolor.databinding.MonthNameCalendarItemBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class DateCalendarMonthHolder() : Holder<CalendarMonth, MonthNameCalendarItemBinding>() {

    override fun bind(
        binding: MonthNameCalendarItemBinding,
        item: CalendarMonth
    ) {
        // Both branches set visibility, so the row's earlier state never carries over.
        if (item.month.isEmpty()) binding.monthTv.gone()
        else binding.monthTv.visible()
    }
}
