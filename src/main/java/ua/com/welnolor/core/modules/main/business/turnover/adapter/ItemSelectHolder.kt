/*
 * Binds three kinds of picker rows: account rows with single-choice checkboxes, a date picker and
 * a year number picker. Each holder reports the user's choice through a lambda given to its
 * constructor. The date and year holders also call that lambda once during bind with the starting
 * value, so the listener gets a value even if the user changes nothing.
 */
package ua.com.welnolor.core.modules.main.business.turnover.adapter

import com.example.domain.business.accounts.model.AccountDocumentCommon.AccountForDocument
import com.example.domain.certificates.model.YearModel
import java.util.Calendar
import java.util.Date
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.business.turnover.model.DateModel
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.databinding.ItemSelectAccForResourceBinding
import ua.com.welnolor.databinding.ItemSelectDateBinding
import ua.com.welnolor.databinding.ItemSelectYearBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.date.getDayNumber
import ua.com.welnolor.utils.common.date.getMonthNumber
import ua.com.welnolor.utils.common.date.getYearNumber

object ItemSelectHolder {

    class ItemHolder(
        private val onCLick: (AccountForDocument) -> Unit
    ) : Holder<AccountForDocument, ItemSelectAccForResourceBinding>() {


        /**
         * These fields remember the last checked row so a later click can clear it. Bind sets them
         * for an item that arrives already checked, and the click handler sets them on every
         * click.
         */
        private var previewSelectedItemView: ItemSelectAccForResourceBinding? = null
        private var previewSelectedItem: AccountForDocument? = null


        override fun bind(binding: ItemSelectAccForResourceBinding, item: AccountForDocument) {
            binding.apply {
                tvAccount.text = item.iban
                // A null balance is shown as 0.0 in the account's currency symbol.
                tvAmount.text =
                    AmountFormatter.format(
                        value = item.balance?.toDouble() ?: 0.0,
                        currency = CardsUtils.getRuSymbolCcy(item.currency.toString())
                    )
                // Only checked items update the remembered selection, so binding an unchecked item
                // leaves it unchanged.
                if (item.isChecked) {
                    previewSelectedItemView = this
                    previewSelectedItem = item
                }
                cbAccount.isChecked = item.isChecked

                // Single selection: uncheck the previously selected account before toggling this one
                root.setOnClickListener {
                    // Clicking the row that is already selected does not deselect it. For example,
                    // with row A checked, clicking A sets A to false here, then the toggle below
                    // sets it back to true.
                    previewSelectedItemView?.cbAccount?.isChecked = false
                    previewSelectedItem?.isChecked = false
                    cbAccount.isChecked = !cbAccount.isChecked
                    item.isChecked = cbAccount.isChecked
                    previewSelectedItemView = this
                    previewSelectedItem = item
                    // The callback runs on every click, including a click on the row that is
                    // already selected.
                    onCLick.invoke(item)
                }

            }

        }

    }

    class ItemDateHolder(
        private val onChangeDate: (Date) -> Unit
    ) : Holder<DateModel, ItemSelectDateBinding>() {
        override fun bind(binding: ItemSelectDateBinding, item: DateModel) {
            // When isNeedMinusDay is set, the picker's upper bound is moved one day earlier than
            // maxDate.
            val actualMaxDate = if (item.isNeedMinusDay)  DatesHelper.subtractOneDay(item.maxDate) else item.maxDate
            // The listener passes the picker's year, month and day straight to Calendar.set with
            // the time at 0:00:00, so the callback gets the start of the picked day.
            binding.datePicker.init(
                item.currentDate.getYearNumber(),
                item.currentDate.getMonthNumber(),
                item.currentDate.getDayNumber()
            ) { _, year, month, day ->
                Calendar.getInstance().apply {
                    set(
                        year,
                        month,
                        day,
                        0, 0, 0
                    )
                }.time.apply {
                    onChangeDate.invoke(this)
                }
            }

            // The bounds are applied after init, and the first callback below uses
            // item.currentDate itself, not the value the picker shows.
            binding.datePicker.minDate = item.minDate.time
            binding.datePicker.maxDate = actualMaxDate.time
            Calendar.getInstance().apply {
                set(
                    item.currentDate.getYearNumber(),
                    item.currentDate.getMonthNumber(),
                    item.currentDate.getDayNumber(),
                    0, 0, 0
                )
            }.time.apply {
                onChangeDate.invoke(this)
            }
        }
    }

    class ItemYearHolder(
        private val onYearChanged: (Int) -> Unit
    ) : Holder<YearModel, ItemSelectYearBinding>() {
        override fun bind(binding: ItemSelectYearBinding, item: YearModel) {
            binding.datePicker.apply {
                minValue = item.minValue
                maxValue = item.maxValue
                // A null selectedYear falls back to maxValue. For example, with a range of 2019 to
                // 2024 and no selection, the picker starts at 2024.
                value = item.selectedYear ?: item.maxValue
                // Scrolling stops at the range ends instead of jumping from maxValue back to
                // minValue.
                wrapSelectorWheel = false
                setOnValueChangedListener { _, _, newVal ->
                    onYearChanged.invoke(newVal)
                }
            }
            // Reports the starting year, using the same fallback to maxValue.
            onYearChanged.invoke(item.selectedYear ?: item.maxValue)
        }
    }
}
