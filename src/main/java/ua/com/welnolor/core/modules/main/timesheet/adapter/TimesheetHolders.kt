/*
 * Binds timesheet rows (week-day labels, calendar dates, a button and menu entries) to their view
 * bindings. Each holder takes its text, colours and images from the item it is given and passes
 * clicks to a callback supplied when it is constructed.
 */
package ua.com.welnolor.core.modules.main.timesheet.adapter

import android.content.res.ColorStateList
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetButton
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetDate
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetMenu
import ua.com.welnolor.core.modules.main.timesheet.model.TimesheetMenuAction
import ua.com.welnolor.databinding.ItemBaseButtonBinding
import ua.com.welnolor.databinding.ItemTimesheetCalendarDateBinding
import ua.com.welnolor.databinding.ItemTimesheetCalendarWeekDayBinding
import ua.com.welnolor.databinding.ItemTimesheetMenuBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

object TimesheetHolders {

    class WeekDayHolder : Holder<Int, ItemTimesheetCalendarWeekDayBinding>() {
        override fun bind(binding: ItemTimesheetCalendarWeekDayBinding, item: Int) {
            // The item is an Int that is passed to setText(Int) as a string resource id, not shown
            // as a number.
            binding.tvDay.setText(item)
        }
    }

    class DateItemHolder(private val onDateClick: (date: TimesheetDate) -> Unit) : Holder<TimesheetDate, ItemTimesheetCalendarDateBinding>() {
        override fun bind(binding: ItemTimesheetCalendarDateBinding, item: TimesheetDate) {
            binding.tvDate.text = item.date
            // bgColor, strokeColor and dateColor are theme attributes resolved against the view's
            // context. The stroke colour tints the date text's own background.
            binding.container.backgroundTintList =
                ColorStateList.valueOf(binding.root.context.resolveColorFromAttr(item.bgColor))
            binding.tvDate.backgroundTintList =
                ColorStateList.valueOf(binding.root.context.resolveColorFromAttr(item.strokeColor))
            binding.tvDate.setTextColor(binding.root.context.resolveColorFromAttr(item.dateColor))
            // The listener is set again on every bind, so a reused view reports the date it shows
            // now.
            binding.tvDate.clickWithDebounce {
                onDateClick.invoke(item)
            }
        }
    }

    class TimesheetButtonHolder(onClick: (item: TimesheetButton) -> Unit) : ButtonViewHolders.BaseButtonDataViewHolder<TimesheetButton>(onClick) {
        override fun bind(binding: ItemBaseButtonBinding, item: TimesheetButton) {
            // The base binding runs first, so the title visibility and text set next apply on top
            // of it.
            super.bind(binding, item)
            binding.apply {
                title.visible()
                title.setText(item.titleRes)
            }
        }
    }

    /**
     * A tap on the card sends only the item's action to the callback, not the menu item itself.
     */
    class MenuItemViewHolder(private val onClick: (TimesheetMenuAction) -> Unit) : Holder<TimesheetMenu, ItemTimesheetMenuBinding>() {
        override fun bind(binding: ItemTimesheetMenuBinding, item: TimesheetMenu) {
            binding.cvContainer.setOnClickListener {
                onClick.invoke(item.action)
            }
            binding.tvName.setText(item.name)
            binding.ivImage.setImageResource(item.image)
            // imageTing is applied as a colour value, not resolved from an attribute. It is
            // applied only when it is non-null.
            item.imageTing?.let {
                binding.ivImage.imageTintList = ColorStateList.valueOf(it)
            }
        }
    }
}
