package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog

import android.os.Bundle
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseSelectBottomSheet
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.adapter.FamilyConnectionViewHolder

class AddFamilyConnectionDialog() : BaseSelectBottomSheet<ItemFamilyConnectionModel>() {

    /**
     * Only the secondary constructor sets these; a dialog the fragment manager recreates through
     * the no-arg constructor closes itself in onCreate.
     */
    private var items: List<ItemFamilyConnectionModel>? = null
    private var onClick: ((FamilyConnectionAction) -> Unit)? = null

    constructor(
        items: List<ItemFamilyConnectionModel>,
        onClick: (FamilyConnectionAction) -> Unit
    ) : this() {
        this.items = items
        this.onClick = onClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list and callback are not kept across recreation, so a recreated dialog closes
        // instead of showing an empty menu.
        if (savedInstanceState != null) dismiss()
    }

    override fun getAdapter(): BaseViewBindingAdapter {
        val adapter = BaseViewBindingAdapter()
        // Dismiss is requested before the chosen action is passed to onClick.
        val holder = FamilyConnectionViewHolder {
            super.dismiss()
            onClick?.invoke(it)
        }
        // Register the item class under a new view type and bind its layout and holder
        val size = adapter.entities.size
        // size is read before insertion, so the new view type equals the count of registered
        // types: 0 on a fresh adapter.
        if (!adapter.entities.containsKey(ItemFamilyConnectionModel::class.java)) {
            adapter.entities[ItemFamilyConnectionModel::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_family_connection_menu, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    override fun getItems(): List<ItemFamilyConnectionModel> =
        items ?: listOf()

    companion object {
        fun newInstance(
            title: String,
            list: List<ItemFamilyConnectionModel>,
            onClick: (FamilyConnectionAction) -> Unit
        ): AddFamilyConnectionDialog = AddFamilyConnectionDialog(list, onClick).apply {
            // Only the title goes into arguments; items and onClick are held in fields alone.
            arguments = createArguments(title)
        }
    }
}
