package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.dialog

import android.os.Bundle
import com.example.domain.actualizationDocuments.model.TypeDocuments
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseSelectBottomSheet
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.dialog.adapter.AddAdditionalDocumentsViewHolder
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.additionalDocuments.dialog.model.ItemTypeDocumentModel

class AddAdditionalDocumentsDialog() : BaseSelectBottomSheet<ItemTypeDocumentModel>() {

    /**
     * Both stay null when the fragment manager recreates the dialog through the no-argument
     * constructor; such a dialog closes itself in onCreate.
     */
    private var items: List<ItemTypeDocumentModel>? = null
    private var onClick: ((TypeDocuments) -> Unit)? = null

    constructor(items: List<ItemTypeDocumentModel>, onClick: (TypeDocuments) -> Unit) : this() {
        this.items = items
        this.onClick = onClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list and callback are not kept across recreation, so a recreated dialog closes
        // instead of showing an empty list.
        if (savedInstanceState != null) dismiss()
    }

    override fun getItems(): List<ItemTypeDocumentModel> {
        // Falls back to an empty list rather than failing when no items were passed in.
        return if (items != null) this.items!! else emptyList()
    }

    override fun getAdapter(): BaseViewBindingAdapter {
        val adapter = BaseViewBindingAdapter()
        val holder = AddAdditionalDocumentsViewHolder(onClick)
        // Register the item class under the next free view type
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(ItemTypeDocumentModel::class.java)) {
            adapter.entities[ItemTypeDocumentModel::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_family_connection_menu, holder)
        adapter.itemTypes.add(size)
        return adapter
    }

    companion object {
        /**
         * Only the title goes into arguments; the list and callback live in fields alone.
         */
        fun newInstance(
            title: String,
            list: List<ItemTypeDocumentModel>,
            onClick: (TypeDocuments) -> Unit
        ): AddAdditionalDocumentsDialog {
            return AddAdditionalDocumentsDialog(list, onClick).apply {
                arguments = createArguments(title)
            }
        }
    }


}
