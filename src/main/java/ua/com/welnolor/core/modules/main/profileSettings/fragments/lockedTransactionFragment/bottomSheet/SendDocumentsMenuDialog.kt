/*
 * Shows a bottom sheet of document-sending choices and reports the chosen SendDocumentAction
 * through a callback. newInstance stores the list and callback in fields and puts the title into
 * the fragment arguments. getAdapter registers SendDocumentsViewHolder for SendDocumentModel rows,
 * and getItems supplies the rows.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseSelectBottomSheet
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.bottomSheet.adapter.SendDocumentsViewHolder

class SendDocumentsMenuDialog() : BaseSelectBottomSheet<SendDocumentModel>() {


    /**
     * These fields are set only by the secondary constructor. An instance made through the empty
     * constructor keeps them null.
     */
    private var items: List<SendDocumentModel>? = null
    private var onClick: ((SendDocumentAction) -> Unit)? = null

    companion object {


        /**
         * The title goes through createArguments into the arguments, while the list and callback
         * are held only in the fields.
         */
        fun newInstance(
            title: String,
            list: List<SendDocumentModel>,
            onClick: (SendDocumentAction) -> Unit
        ): SendDocumentsMenuDialog {
            val fragment = SendDocumentsMenuDialog(list, onClick)
            fragment.arguments = createArguments(title)

            return fragment
        }
    }

    constructor(items: List<SendDocumentModel>, onClick: (SendDocumentAction) -> Unit) : this() {
        this.items = items
        this.onClick = onClick
    }


    /**
     * Each call builds a fresh adapter and registers one view type on it.
     */
    override fun getAdapter() = BaseViewBindingAdapter().apply {
        // The holder gets the callback as it is at this moment, which may be null.
        val holder = SendDocumentsViewHolder(onClick)
        // Register the model class under the next free view type
        val size = entities.size
        // The view type is the map size taken before insertion. For example, with an empty map
        // SendDocumentModel becomes type 0, and itemsTyped[0] gets the layout and holder.
        if (!entities.containsKey(SendDocumentModel::class.java)) {
            entities[SendDocumentModel::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_timesheet_menu, holder)
        itemTypes.add(size)
    }

    /**
     * With no list stored, the sheet gets an empty list instead of null.
     */
    override fun getItems(): List<SendDocumentModel> {
        return items ?: emptyList()
    }

}
