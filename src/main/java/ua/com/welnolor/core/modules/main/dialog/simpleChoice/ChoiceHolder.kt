/*
 * Binds one choice row of a simple choice list. The row's look follows the item's isSelected flag,
 * and taps go back to the caller through the lambda passed at construction, which receives the
 * item bound to the row.
 */
package ua.com.welnolor.core.modules.main.dialog.simpleChoice

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemSimpleTextBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

object ChoiceHolder {

    class ChoiceViewHolder(
        private val onItemClick: (ChoiceModel) -> Unit
    ) : Holder<ChoiceModel, ItemSimpleTextBinding>() {

        override fun bind(binding: ItemSimpleTextBinding, item: ChoiceModel): Unit = with(binding) {
            tvTitle.text = item.title
            // Selected rows get a filled background and the others stay transparent, with both
            // colors resolved from theme attributes of the row's context.
            tvTitle.setBackgroundColor(
                root.context.resolveColorFromAttr(
                    if (item.isSelected) R.attr.color_bg_fixed_master else R.attr.colorTransparent
                )
            )
            tvTitle.setTextColor(
                root.context.resolveColorFromAttr(
                    if (item.isSelected) R.attr.colorOnSurfaceVariant8 else R.attr.colorOnSurface
                )
            )
            // The listener is set again on each bind, so a tap always reports the item most
            // recently bound to this row.
            root.setOnClickListener { onItemClick(item) }
        }
    }
}
