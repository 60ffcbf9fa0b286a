/*
 * Binds a DateModel to a DatePicker. The picker opens at maxDate, or today if maxDate is null, and
 * is limited to the range from minDate to maxDate, where each missing bound becomes now. Every
 * change the user makes is sent to onChangeDate as a Date.
 */
package ua.com.welnolor.core.modules.base.dialog.datepicker

import java.util.Calendar
import java.util.Date

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSelectDateBinding
import ua.com.welnolor.utils.common.date.getDayNumber
import ua.com.welnolor.utils.common.date.getMonthNumber
import ua.com.welnolor.utils.common.date.getYearNumber

object DataItemHolder {

    class ItemDateHolder(
            private val onChangeDate: (date: Date) -> Unit
    ) : Holder<DateModel, ItemSelectDateBinding>() {
        override fun bind(binding: ItemSelectDateBinding, item: DateModel) {
            val date = item.maxDate ?: Date()
            // The listener fires only when the user changes the date, not for the initial date set
            // here.
            binding.datePicker.init(date.getYearNumber(), date.getMonthNumber(), date.getDayNumber()) { _, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // Hour, minute and second are set to zero; milliseconds keep the value from the
                // current instant.
                calendar[year, monthOfYear, dayOfMonth, 0, 0] = 0
                onChangeDate(calendar.time)
            }
            // When both bounds are null, minimum and maximum both fall on the current moment, so
            // only today can be chosen.
            binding.datePicker.minDate = (item.minDate ?: Date()).time
            binding.datePicker.maxDate = date.time
        }
    }
}
