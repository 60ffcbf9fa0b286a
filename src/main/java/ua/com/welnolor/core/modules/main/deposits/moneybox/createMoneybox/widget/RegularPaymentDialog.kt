/*
 * Bottom sheet for editing a moneybox item's regular payment. It works on a copy of the passed
 * item, shown through one RegularPaymentHolder row. On save it returns the copy through
 * saveChangedItem with isEnable set to true; on dismiss it calls onCancel instead. Each edit from
 * the holder replaces changedItem and re-checks the save button. Picking a date opens
 * PaymentDayDialog bounded by minDate and maxDate, and the result is pushed back into the adapter.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget

import android.os.Bundle
import android.view.View
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.copyItem
import java.util.Calendar
import java.util.Date
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.adapter.ConditionsHolder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard

class RegularPaymentDialog(
	private val item: MoneyboxItem,
	private val saveChangedItem: (MoneyboxItem) -> Unit,
	private val onCancel: () -> Unit
) : BaseBottomSheetDialog() {

	companion object {
		/**
		 * Latest allowed payment day of the month; both the default first date and the picker's
		 * save check respect it.
		 */
		private const val MAX_DAY = 28
	}

	private var changedItem: MoneyboxItem? = null
	private val minDate: Date
	private val maxDate: Date
	override val title get() = item.title

	/**
	 * Bounds are fixed when the dialog is built: minDate is the 1st of the current month and
	 * maxDate is day MAX_DAY + 1 (the 29th), both keeping the current time of day.
	 */
	init {
		val calendar = Calendar.getInstance()
		calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], 1)
		minDate = calendar.time
		calendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], MAX_DAY + 1)
		maxDate = calendar.time
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Edits go to a copy, so the caller's item stays unchanged until onSave; the copy is
		// assigned before the base setup runs.
		changedItem = item.copyItem()
		super.onViewCreated(view, savedInstanceState)
		isCancelable = false
		binding.close.gone()
	}

	override fun onDismiss() {
		requireActivity().hideKeyboard(view)
		dismiss()
		// onCancel runs only after the sheet has been dismissed.
		onCancel()
	}

	override fun onSave() {
		requireActivity().hideKeyboard(view)
		// If changedItem is null nothing is saved, but the sheet still closes.
		changedItem?.let {
			saveChangedItem(
				it.copy(
					isEnable = true
				)
			)
		}
		dismiss()
	}

	@Suppress("UNCHECKED_CAST")
	override fun setHolders(adapter: BaseViewBindingAdapter) {
		/** Regular payment */
		val holderDate = ConditionsHolder.RegularPaymentHolder(
			itemListener = { item ->
				changedItem = item
				binding.tvSave.enableIfOrDisable { isEnableBtn(item) }
			},
			onClickPicker = { item ->
				selectDate(item)
			}
		)

		// The new row takes the next free position, the current size of entities; MoneyboxItem is
		// mapped to it only on first registration.
		val positionRegularPayment = adapter.entities.size

		if (adapter.entities.containsKey(MoneyboxItem::class.java).not()) {
			adapter.entities[MoneyboxItem::class.java] = positionRegularPayment
		}

		adapter.itemsTyped[positionRegularPayment] =
			BaseAdapterItemModel(
				R.layout.item_regular_payment_moneybox,
				holderDate
			)

		adapter.itemTypes.add(positionRegularPayment)
	}

	/**
	 * Returns an empty list when changedItem is null; otherwise one item, with dateFirstPayment
	 * filled in if it was null or empty.
	 */
	override fun itemsLoaded(): List<MoneyboxItem> =
		changedItem?.let { item ->
			if (item.dateFirstPayment.isNullOrEmpty()) {
				// Default first payment: the next day, or the 1st of next month after MAX_DAY
				var tomorrow = Calendar.getInstance()

				val curDay: Int
				val curMonth: Int
				val curYear: Int
				// From day MAX_DAY on, the default jumps to the 1st of next month: on the 28th it
				// gives the 1st, on the 10th it gives the 11th. In December the month index 12
				// rolls over to January of the next year through Calendar's lenient set.
				if (tomorrow[Calendar.DATE] >= MAX_DAY) {
					curYear = tomorrow[Calendar.YEAR]
					curMonth = tomorrow[Calendar.MONTH] + 1
					curDay = 1
				} else {
					curYear = tomorrow[Calendar.YEAR]
					curMonth = tomorrow[Calendar.MONTH]
					curDay = tomorrow[Calendar.DATE] + 1
				}

				tomorrow.set(curYear, curMonth, curDay)
				val tomorrowDate = tomorrow.time
				val defaultDate = DatesHelper.getDateString(tomorrowDate, "dd.MM.yyyy")

				listOf(item.copy(dateFirstPayment = defaultDate))
			} else {
				listOf(item)
			}
		}.orEmpty()

	private fun selectDate(item: MoneyboxItem) {
		PaymentDayDialog(
			minDate = minDate,
			maxDate = maxDate,
		).setDateCallback(activity) { date ->
			val day = DatesHelper.getDateString(date, "dd").toInt()
			// Save stays enabled only for days up to MAX_DAY, so a picked 29th disables it.
			binding.tvSave.enableIfOrDisable { day <= MAX_DAY }
			val dayOfMonth = getDate(day, date)
			adapter.itemsLoaded(listOf(item.copy(day = day, dateFirstPayment = dayOfMonth)))
		}
	}

	private fun getDate(day: Int, date: Date): String =
		if (day <= DatesHelper.getDateString(Calendar.getInstance().time, "dd").toInt()) {
			val calendar = Calendar.getInstance()
			calendar.time = date
			calendar[Calendar.MONTH] = calendar[Calendar.MONTH] + 1
			DatesHelper.getDateString(calendar.time, "dd.MM.yyyy")
		} else {
			DatesHelper.getDateString(date, "dd.MM.yyyy")
		}

	/**
	 * Save needs a non-null amount between minAmount and maxAmount inclusive, both truncated to
	 * Int; a null maxAmount counts as 0.
	 */
	private fun isEnableBtn(item: MoneyboxItem): Boolean {
		val amount = item.amount
		val maxAmount = item.maxAmount?.toInt().orZero()
		val minAmount = item.minAmount.toInt()
		return amount != null && amount >= minAmount && amount <= maxAmount
	}
}
