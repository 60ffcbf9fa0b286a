/*
 * Shows one credit-group moneybox item in a bottom sheet for editing, then returns the edited copy
 * through saveChangedItem, or calls onCancel if the user backs out. A copy of item is kept in
 * changedItem. The holder callback replaces that copy on each edit and re-checks whether Save is
 * allowed, and itemsLoaded feeds the copy to the adapter.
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

class CreditGroupDialog(
    private val item: MoneyboxItem,
    private val saveChangedItem: (moneyboxItem: MoneyboxItem) -> Unit,
    private val onCancel: () -> Unit
) : BaseBottomSheetDialog() {

    private var changedItem: MoneyboxItem? = null

    override val title: String
        get() = item.title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The copy is made before the base setup runs, so itemsLoaded already has an item if that
        // setup asks for one; if it were set later, itemsLoaded would return an empty list.
        changedItem = item.copyItem()
        super.onViewCreated(view, savedInstanceState)

        setCancelable(false)

        // Save stays disabled until the holder reports an amount or a percent above zero.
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
        // The copy is saved with isEnable = true even if the holder never reported a change.
        changedItem?.let { saveChangedItem.invoke(it.copy(isEnable = true)) }
        dismiss()
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder = ConditionsHolder.CreditGroupItemHolder { item ->
            changedItem = item

            // For example, amount 0 with percent null keeps Save disabled, while percent 5 enables
            // it.
            binding.tvSave.enableIfOrDisable {
                (item.amount != null && (item.amount ?: 0) > 0) || (item.percent != null && (item.percent ?: 0) > 0)
            }
        }

        // The new view type is the current size of entities, for example 0 for an empty map.
        val adapterType: Int = adapter.entities.size
        if (!adapter.entities.containsKey(MoneyboxItem::class.java)) {
            adapter.entities[MoneyboxItem::class.java] = adapterType
        }
        adapter.itemsTyped[adapterType] = BaseAdapterItemModel(
            layout = R.layout.item_credit_group_moneybox,
            holder = holder
        )
        adapter.itemTypes.add(adapterType)
    }

    override fun itemsLoaded(): List<MoneyboxItem> = changedItem?.let {
        listOf(it)
    } ?: emptyList()
}
