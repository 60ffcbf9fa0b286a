/*
 * Holds timesheet buttons. The first list fills the adapter, and later lists of exactly one button
 * replace the first row in place.
 */
package ua.com.welnolor.core.modules.main.timesheet.adapter

import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetButton

class TimesheetAdapter : BaseViewBindingAdapter() {

    companion object {
        private const val FIRST_BUTTON = 0
    }

    /**
     * When the adapter has rows and the new list size is anything but 1, nothing changes. A single
     * button replaces position 0 only if that row already holds a TimesheetButton, and only that
     * row is redrawn.
     */
    fun changeButton(newButtons: List<TimesheetButton>) {
        if (items.isEmpty()) {
            itemsLoaded(newButtons)
        } else {
            when (newButtons.size) {
                1 -> {
                    val item = items.firstOrNull()

                    if (item is TimesheetButton) {
                        val button = newButtons.first()
                        items.removeAt(FIRST_BUTTON)
                        items.add(FIRST_BUTTON, button)
                        notifyItemChanged(FIRST_BUTTON)
                    }
                }
            }
        }
    }

}
