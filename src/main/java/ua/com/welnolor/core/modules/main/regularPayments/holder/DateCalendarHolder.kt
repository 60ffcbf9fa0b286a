/*
 * Binds one day cell of the regular-payment calendar. A null day leaves a hidden, empty cell.
 * Otherwise the day and today are both cut to local midnight and compared, and the cell is styled
 * as past, today or future, then restyled for selection and next-payment marks. Tapping the cell
 * reports the midnight Date together with the day-of-month text.
 */
package ua.com.welnolor.core.modules.main.regularPayments.holder

import java.util.Calendar
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.CalendarDay
import ua.com.welnolor.databinding.CalendarRegularPaymentItemBinding
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class DateCalendarHolder(
    private val onClick: (Date, String) -> Unit
) : Holder<CalendarDay, CalendarRegularPaymentItemBinding>() {

    override fun bind(
        binding: CalendarRegularPaymentItemBinding,
        item: CalendarDay
    ) {
        // Hidden cells get no styling and no click listener in this method.
        if (item.day == null) {
            binding.dateTv.gone()
        } else {
            binding.dateTv.visible()
            binding.dateTv.text = item.dayOfMonth
        }

        // Rebuilt on every bind, so the past/future boundary follows the current day.
        val todayCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        item.day?.let { dayStr ->
            val dayCalendar = dayStr.clearTime()
            // Date.compareTo returns only -1, 0 or 1, so these branches cover every case.
            // Yesterday at midnight gives -1, and today's midnight gives 0.
            when (dayCalendar.time.compareTo(todayCalendar.time)) {
                -1 -> {
                    binding.dateTv.disable()
                    binding.dateTv.setBackgroundColor(binding.root.context.getColor(R.color.transparent))
                    binding.dateTv.setTextColor(binding.root.context.theme.getColorAttribute(R.attr.colorOnSurfaceVariant2))
                }

                0 -> {
                    binding.dateTv.disable()
                    binding.dateTv.setBackgroundResource(R.drawable.calendar_circle_current_date)
                    binding.dateTv.setTextColor(binding.root.context.theme.getColorAttribute(R.attr.colorOnSurfaceVariant2))
                }

                1 -> {
                    binding.dateTv.enable()
                    binding.dateTv.setTextColor(binding.root.context.theme.getColorAttribute(R.attr.colorOnSurface))
                    binding.dateTv.setBackgroundColor(binding.root.context.getColor(R.color.transparent))
                }
            }
            // Selection replaces both the background and the text colour set by the branch above.
            if (item.isSelected) {
                binding.dateTv.setBackgroundResource(R.drawable.calendar_circle_select)
                binding.dateTv.setTextColor(binding.root.context.theme.getColorAttribute(R.attr.colorOnSurfaceVariant8))
            }
            // Applied last, so the next-payment circle overrides the selection circle while the
            // selection text colour stays.
            if (item.isNextPay) binding.dateTv.setBackgroundResource(R.drawable.calendar_circle_next)
            // The listener is attached whichever date branch ran above.
            binding.dateTv.setOnClickListener {
                onClick(dayCalendar.time, item.dayOfMonth)
            }
        }
    }

    /**
     * Copies the Date into a new Calendar in the default time zone and zeroes hour, minute, second
     * and millisecond, so two moments on the same local day compare equal.
     */
    private fun Date.clearTime(): Calendar {
        val cal = Calendar.getInstance()
        cal.time = this
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal
    }
}
