/*
 * Bottom-sheet editor for one debit-group moneybox item that works like the credit dialog. The
 * item is copied when the view is created, and each holder callback swaps in the edited copy and
 * re-evaluates Save. Save passes the copy, with isEnable set to true, to saveChangedItem.
 * Dismissing hides the keyboard, closes the sheet and then invokes onCancel.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget

import android.os.Bundle
import android.view.View

import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.copyItem

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.adapter.ConditionsHolder
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard

class DebitGroupDialog(
    private val item: MoneyboxItem,
    private val saveChangedItem: (moneyboxItem: MoneyboxItem) -> Unit,
    private val onCancel: () -> Unit
) : BaseBottomSheetDialog() {

    private var changedItem: MoneyboxItem? = null

    override val title: String
        get() = item.title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        changedItem = item.copyItem()
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not close the sheet.
        setCancelable(false)

        binding.tvSave.disable()
        binding.close.gone()
    }

    override fun onDismiss() {
        requireActivity().hideKeyboard(view)
        dismiss()
        onCancel.invoke()
    }

    override fun onSave() {
        requireActivity().hideKeyboard(view)
        // This saves even when no edit was reported, because changedItem starts out as the copy
        // made in onViewCreated.
        changedItem?.let { saveChangedItem.invoke(it.copy(isEnable = true)) }
        dismiss()
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder = ConditionsHolder.DebitGroupItemHolder { item ->
            changedItem = item

            binding.tvSave.enableIfOrDisable {
                // Unlike the credit dialog, any non-null roundedTo enables Save, even zero. Amount
                // and percent must still be above zero, so amount 0 with roundedTo 0 enables Save.
                item.roundedTo != null ||
                        (item.amount != null && (item.amount ?: 0) > 0) || (item.percent != null && (item.percent ?: 0) > 0)
            }
        }

        val adapterType: Int = adapter.entities.size
        if (!adapter.entities.containsKey(MoneyboxItem::class.java)) {
            adapter.entities[MoneyboxItem::class.java] = adapterType
        }
        adapter.itemsTyped[adapterType] = BaseAdapterItemModel(
            layout = R.layout.item_debit_group_moneybox,
            holder = holder
        )
        adapter.itemTypes.add(adapterType)
    }

    /**
     * The list is empty only while changedItem is still unset.
     */
    override fun itemsLoaded(): List<MoneyboxItem> = changedItem?.let {
        listOf(it)
    } ?: emptyList()
}
