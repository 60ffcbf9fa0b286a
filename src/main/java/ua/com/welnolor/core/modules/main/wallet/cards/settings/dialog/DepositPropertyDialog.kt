/*
 * Shows a single DepositProperty row in a button-less bottom sheet built on BaseBottomSheetDialog.
 * Toggling the row's check passes the Boolean straight to onSettingsChanged, so nothing waits for
 * a save step. The no-argument constructor leaves both fields null, which gives an empty list and
 * a toggle that calls nothing.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import com.example.domain.commonwallet.model.DepositProperty
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders

class DepositPropertyDialog : BaseBottomSheetDialog {

    private var depositProperty: DepositProperty? = null
    private var onSettingsChanged: ((Boolean) -> Unit)? = null

    constructor() : super()

    constructor(
        depositProperty: DepositProperty,
        onSettingsChanged: (Boolean) -> Unit
    ) : super() {
        this.depositProperty = depositProperty
        this.onSettingsChanged = onSettingsChanged
    }

    override val title: String get() {
        // Falls back to an empty title when the fragment has no context.
        return context?.getString(R.string.less_percent_one) ?: ""
    }

    override fun haveButtons(): Boolean = false

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder =
            CardSettingsHolders.DepositPropertyViewHolder(
                isCheckedListener = { depositPropertyThreshold ->
                    onSettingsChanged?.invoke(depositPropertyThreshold)
                }
            )
        // The view type id is the number of entity classes registered so far, so on a fresh
        // adapter DepositProperty gets 0 and item_deposit_property is stored under 0.
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(DepositProperty::class.java)) {
            adapter.entities[DepositProperty::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_deposit_property, holder)
        adapter.itemTypes.add(size)
    }

    override fun itemsLoaded(): List<DepositProperty> {
        // Zero or one item, depending on whether a property was passed in.
        return depositProperty?.let { listOf(it) } ?: emptyList()
    }

    /**
     * Each change is delivered the moment it is toggled, so saving and dismissing have no work
     * left to do.
     */
    override fun onDismiss() {}
    override fun onSave() {}
}
