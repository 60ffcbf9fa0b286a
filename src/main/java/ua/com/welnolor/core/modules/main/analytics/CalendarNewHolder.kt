/*
 * Binds the two calendar row types. HeaderMonthHolder writes the year label, and
 * GeneralMonthHolder draws a month cell whose background, text color and click handling follow the
 * PeriodWrapper's background and canSelect values.
 */
package ua.com.welnolor.core.modules.main.analytics

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodHeaderWrapper
import ua.com.welnolor.core.modules.main.analytics.calendar.model.PeriodWrapper
import ua.com.welnolor.databinding.ItemCalendarHeaderNewBinding
import ua.com.welnolor.databinding.ItemCalendarMonthNewBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

object CalendarNewHolder {

    class HeaderMonthHolder: Holder<PeriodHeaderWrapper, ItemCalendarHeaderNewBinding>() {

        override fun bind(binding: ItemCalendarHeaderNewBinding, item: PeriodHeaderWrapper) {
            binding.tvHeaderTitle.text = item.yearString
        }
    }

    class GeneralMonthHolder(
        private val onClick: (PeriodWrapper) -> Unit
    ): Holder<PeriodWrapper, ItemCalendarMonthNewBinding>() {

        override fun bind(binding: ItemCalendarMonthNewBinding, item: PeriodWrapper) {
            // The item's background resource is tinted with a fixed color. The drawable is wrapped
            // first so that the tint is applied through DrawableCompat.
            val bgDrawable = ContextCompat.getDrawable(binding.root.context, item.background)
            val tintColor = ContextCompat.getColor(binding.root.context, R.color.token_bg_fixed_master)
            bgDrawable?.let {
                DrawableCompat.setTint(DrawableCompat.wrap(it), tintColor)
            }
            binding.root.background = bgDrawable

            // Text color rules: selectable with a transparent background uses the default text
            // color, not selectable uses the hint color, and any other case uses the fixed primary
            // color.
            binding.tvTitle.handleTitleColor(item)

            item.monthString.capitalize().let {
                binding.tvTitle.text = it
            }

            // The listener is cleared for non-selectable months so that a recycled view does not
            // keep a click handler from an earlier binding.
            if (item.canSelect) {
                binding.root.setOnClickListener { onClick(item) }
            } else {
                binding.root.setOnClickListener(null)
            }
        }

        private fun TextView.handleTitleColor(item: PeriodWrapper) {
            this.setTextColor(
                when{
                    item.background == R.drawable.bg_transparent && item.canSelect
                        -> this.context.resolveColorFromAttr(R.attr.color_text_default_primary)
                    !item.canSelect
                        -> this.context.resolveColorFromAttr(R.attr.common_hint)
                    else
                        -> this.context.resolveColorFromAttr(R.attr.color_text_fixed_primary)
                }
            )
        }
    }
}
