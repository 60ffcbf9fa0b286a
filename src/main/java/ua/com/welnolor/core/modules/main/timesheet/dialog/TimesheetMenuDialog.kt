/*
 * Shows timesheet menu entries in a bottom sheet and reports the chosen action. newInstance passes
 * the entries and callback through the second constructor, which keeps them only in fields.
 * getAdapter builds an adapter with one view type whose holder calls the private onClick. That
 * method forwards the action and then dismisses the sheet.
 */
package ua.com.welnolor.core.modules.main.timesheet.dialog

import android.os.Bundle
import android.view.View
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseSelectBottomSheet
import ua.com.welnolor.core.modules.main.timesheet.adapter.TimesheetHolders
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetMenu
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetMenuAction
import ua.com.welnolor.utils.extensions.gone

class TimesheetMenuDialog : BaseSelectBottomSheet<TimesheetMenu> {

    companion object {

        fun newInstance(
            list: List<TimesheetMenu>,
            onClick: (TimesheetMenuAction) -> Unit
        ): TimesheetMenuDialog =
            TimesheetMenuDialog(list, onClick)
    }

    /**
     * Leaves items and callback null, so getItems returns an empty list and a tap only dismisses.
     */
    constructor()

    private var onClick: ((TimesheetMenuAction) -> Unit)? = null
    private var items: List<TimesheetMenu>? = null

    constructor(items: List<TimesheetMenu>, onClick: (TimesheetMenuAction) -> Unit) {
        this.items = items
        this.onClick = onClick
    }

    override fun getItems(): List<TimesheetMenu> = this.items ?: emptyList()

    override fun getAdapter(): BaseViewBindingAdapter =
        BaseViewBindingAdapter().apply {
            // ::onClick refers to the private method, since the nullable property cannot match the
            // non-null function type. Every tap therefore forwards the action and then dismisses.
            val holder = TimesheetHolders.MenuItemViewHolder(::onClick)
            // The type number is the count of registered classes, e.g. 0 when none exist yet, so
            // it takes the next free slot.
            val type = this.entities.size

            if (!this.entities.containsKey(TimesheetMenu::class.java)) {
                this.entities.put(TimesheetMenu::class.java, type)
            }
            this.itemsTyped.put(
                type,
                BaseAdapterItemModel(R.layout.item_timesheet_menu, holder)
            )
            itemTypes.add(type)
        }

    private fun onClick(action: TimesheetMenuAction) {
        this.onClick?.let { callback ->
            callback(action)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The items and callback are not kept across recreation, so a recreated dialog closes
        // instead of showing an empty menu.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the base sheet's divider for this menu.
        binding.vDivider.gone()
    }

}
