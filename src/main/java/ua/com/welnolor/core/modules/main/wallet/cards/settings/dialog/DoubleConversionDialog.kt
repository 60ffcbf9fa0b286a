/*
 * Shows one DoubleConversionSettings row in a button-less bottom sheet built on
 * BaseBottomSheetDialog. Toggling the row's check passes the new Boolean straight to
 * onSettingsChanged, so there is no separate save step. The no-argument constructor leaves both
 * fields null, which gives an empty list and a toggle that calls nothing.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import com.example.domain.commonwallet.model.DoubleConversionSettings
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders

class DoubleConversionDialog : BaseBottomSheetDialog {

    private var doubleConversionSettings: DoubleConversionSettings? = null
    private var onSettingsChanged: ((Boolean) -> Unit)? = null

    constructor() : super()

    constructor(
        doubleConversionSettings: DoubleConversionSettings,
        onSettingsChanged: (Boolean) -> Unit
    ) : super() {
        this.doubleConversionSettings = doubleConversionSettings
        this.onSettingsChanged = onSettingsChanged
    }

    /**
     * Falls back to an empty title when the fragment has no context.
     */
    override val title: String get() = context?.getString(R.string.double_conversion) ?: ""

    override fun haveButtons(): Boolean = false

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        // The holder is given a wrapper rather than the callback itself, because the callback may
        // be null when the sheet was built without arguments.
        val holder = CardSettingsHolders.DoubleConversionViewHolder(isCheckedListener = { doubleConversion ->
            onSettingsChanged?.invoke(doubleConversion)
        })
        // The view type id is the count of classes already registered, so on a fresh adapter
        // DoubleConversionSettings gets 0 and item_double_conversion is stored under 0.
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(DoubleConversionSettings::class.java)) {
            adapter.entities[DoubleConversionSettings::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_double_conversion, holder)
        adapter.itemTypes.add(size)
    }

    override fun itemsLoaded(): List<DoubleConversionSettings> {
        // Zero or one item, depending on whether settings were passed in.
        return doubleConversionSettings?.let { listOf(it) } ?: emptyList()
    }

    /**
     * Toggles are reported as they happen, so saving and dismissing need no action.
     */
    override fun onDismiss() {}
    override fun onSave() {}
}
