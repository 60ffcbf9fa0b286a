/*
 * Provides a bottom sheet with one settings row for transfers outside. The row's Boolean result
 * goes to onSettingsChanged. The dialog registers that row's layout in the adapter under the
 * P2pOutside type and supplies the optional deposit property as the only item. It shows no
 * buttons, and its save and dismiss hooks do nothing.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import com.example.domain.commonwallet.model.P2pOutside
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders

class TransferOutsideDialog(
    private val depositProperty: P2pOutside? = null,
    private val onSettingsChanged: ((Boolean) -> Unit)? = null
) : BaseBottomSheetDialog() {

    override val title: String get() {
        return context?.getString(R.string.transfer_value_outside_title) ?: ""
    }

    override fun onDismiss() {
    }

    override fun onSave() {
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        val item = CardSettingsHolders.TransferOutsideViewHolder {
            onSettingsChanged?.invoke(it)
        }

        // The group id is the entity map size before insertion. For example, with two types
        // already registered, this row gets id 2.
        val groupId = adapter.entities.size
        if (!adapter.entities.containsKey(P2pOutside::class.java)) adapter.entities[P2pOutside::class.java] =
            groupId
        adapter.itemsTyped[groupId] = BaseAdapterItemModel(R.layout.item_transfer_outside, item)
        adapter.itemTypes.add(groupId)
    }

    override fun itemsLoaded(): List<P2pOutside> {
        // A null deposit property gives an empty list.
        return depositProperty?.let { listOf(it) } ?: listOf()
    }

    override fun haveButtons(): Boolean {
        return false
    }
}
