/*
 * A bottom sheet that lists gearbox options and lets the user pick one. The options come from the
 * list given to show, which itemsLoaded hands to the adapter. setHolders registers a holder whose
 * tap callback calls onSelected, and onSelected keeps exactly one option checked. On save, the
 * checked option's type and desc go to onSelect and wasChanges becomes true. Closing through
 * onDismiss reports wasChanges to the caller.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.dialog

import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.adapter.MyAutoGearboxHolder
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoGearboxModel

class MyAutoGearboxDialog : BaseBottomSheetDialog() {

    /**
     * Set only by onSave, and only when a checked option exists. The onDismiss callback receives
     * it.
     */
    private var wasChanges: Boolean = false
    private var items: List<MyAutoGearboxModel> = listOf()
    /**
     * The default no-op callbacks let the sheet run even when show has not assigned them.
     */
    private var onSelect: (type: String, desc: String) -> Unit = { _, _ -> }
    private var onDismiss: (changes: Boolean) -> Unit = { _ -> }

    override val title: String get() {
        return getString(R.string.my_auto_settings_gearbox)
    }

    override fun onDismiss() {
        onDismiss.invoke(wasChanges)
        dismiss()
    }

    override fun onSave() {
        // The first checked option wins. If none is checked, nothing is reported and the sheet
        // just closes.
        val selectedItem = adapter.getAllItems().filterIsInstance<MyAutoGearboxModel>().firstOrNull { it.checked }
        if (selectedItem != null) {
            wasChanges = true
            onSelect.invoke(selectedItem.type, selectedItem.desc)
        }
        dismiss()
    }

    override fun setHolders(adapter: BaseViewBindingAdapter) {
        val holder = MyAutoGearboxHolder {
            onSelected(it)
        }

        // The view type is the number of entity classes already registered. With an empty registry
        // the gearbox model gets type 0, and item_my_auto_gearbox is stored under key 0.
        var itemPosition = adapter.entities.size
        if (!adapter.entities.containsKey(MyAutoGearboxModel::class.java))
            adapter.entities[MyAutoGearboxModel::class.java] = itemPosition

        adapter.itemsTyped[itemPosition] = BaseAdapterItemModel(R.layout.item_my_auto_gearbox, holder)
        adapter.itemTypes.add(itemPosition)
    }

    override fun itemsLoaded(): List<MyAutoGearboxModel> = items

    /**
     * Every option is unchecked first, then the first one whose desc equals the tapped item's desc
     * is checked. Options that share a desc can therefore only select the first of them. The list
     * is then passed back to the adapter so the rows redraw.
     */
    private fun onSelected(item: MyAutoGearboxModel) {
        val items = adapter.getAllItems().filterIsInstance<MyAutoGearboxModel>()
        items.forEach { it.checked = false }
        items.firstOrNull { item.desc == it.desc }
            ?.let {
                it.checked = true
            }
        adapter.itemsLoaded(items)
    }


    companion object {
        /**
         * The items and callbacks are set on the new instance before it is shown under the tag
         * "MyAutoGearboxDialog".
         */
        fun show(
            fragmentManager: FragmentManager,
            items: List<MyAutoGearboxModel>,
            onSelect: (type: String, desc: String) -> Unit,
            onDismiss: (changes: Boolean) -> Unit
        ) {
            MyAutoGearboxDialog().apply {
                this.items = items
                this.onDismiss = onDismiss
                this.onSelect = onSelect
            }.show(fragmentManager, "MyAutoGearboxDialog")
        }
    }

}
