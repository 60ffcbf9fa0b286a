/*
 * Shows a read-only block of text in a button-less bottom sheet built on BaseBottomSheetDialog.
 * The String class is mapped to the item_description layout, and itemsLoaded always supplies
 * exactly one String, even when the sheet is built with no arguments.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders

class DescriptionDialog : BaseBottomSheetDialog {

    private var description: String = ""
    private var titleText: String? = null

    constructor() : super()

    constructor(description: String, title: String? = null) : super() {
        this.description = description
        this.titleText = title
    }

    /**
     * Uses the given title first, then the resource string, then an empty title when there is no
     * context.
     */
    override val title: String get() = titleText ?: context?.getString(R.string.osago_franchise) ?: ""

    override fun haveButtons(): Boolean = false

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder =
            CardSettingsHolders.DescriptionViewHolder()
        // On a fresh adapter no classes are registered, so String gets view type 0.
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(String::class.java)) {
            adapter.entities[String::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_description, holder)
        adapter.itemTypes.add(size)
    }

    override fun itemsLoaded(): List<String> {
        return listOf(description)
    }

    /**
     * There are no buttons and nothing can be edited, so both hooks are empty.
     */
    override fun onDismiss() {}
    override fun onSave() {}
}
