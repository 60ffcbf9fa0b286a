/*
 * Bottom sheet for picking a moneybox item's rounding option. It edits a copy of the passed item
 * through one RoundPaymentHolder row. On save it hands the copy to saveChangedItem; on dismiss it
 * calls onCancel instead.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget

import android.os.Bundle
import android.view.View
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.copyItem
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.adapter.ConditionsHolder
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard

/**
 * Bottom sheet for choosing the rounding option. It saves with the same isEnable flag as the
 * regular-payment sheet.
 */
class RoundPaymentDialog(
	private val item: MoneyboxItem,
	private val saveChangedItem: (MoneyboxItem) -> Unit,
	private val onCancel: () -> Unit
) : BaseBottomSheetDialog() {

	private var changedItem: MoneyboxItem? = null

	override val title get() = item.title

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Edits go to a copy, leaving the caller's item untouched until onSave.
		changedItem = item.copyItem()
		super.onViewCreated(view, savedInstanceState)
		isCancelable = false
		// Save starts disabled; only the holder listener can enable it, once it reports an item
		// whose roundedTo is non-null.
		binding.tvSave.disable()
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
		// A null changedItem saves nothing, yet the sheet still closes.
		changedItem?.let { item ->
			saveChangedItem(item.copy(isEnable = true))
		}
		dismiss()
	}

	@Suppress("UNCHECKED_CAST")
	override fun setHolders(adapter: BaseViewBindingAdapter) {

		/** Round payment */
		val holderDate = ConditionsHolder.RoundPaymentHolder(
			itemListener = { item ->
				changedItem = item
				binding.tvSave.enableIfOrDisable { item.roundedTo != null }
			}
		)

		// The row takes the next free position, the current size of entities; MoneyboxItem is
		// mapped to it only if not yet registered.
		val positionRoundPayment = adapter.entities.size

		if (adapter.entities.containsKey(MoneyboxItem::class.java).not()) {
			adapter.entities[MoneyboxItem::class.java] = positionRoundPayment
		}

		adapter.itemsTyped[positionRoundPayment] =
			BaseAdapterItemModel(
				R.layout.item_round_moneybox,
				holderDate
			)

		adapter.itemTypes.add(positionRoundPayment)
	}

	override fun itemsLoaded(): List<MoneyboxItem> =
		changedItem?.let(::listOf).orEmpty()
}
