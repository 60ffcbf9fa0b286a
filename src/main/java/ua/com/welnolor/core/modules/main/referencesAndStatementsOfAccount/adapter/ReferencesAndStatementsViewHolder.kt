/*
 * Binds a ButtonModel into a menu row. The name becomes the title, and the icon is loaded through
 * loadDrawable together with the check-round drawable. A tap on the row hands the bound item to
 * the callback supplied by the owner.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.adapter

import com.example.domain.certificates.model.ButtonModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ReferencesAndStatementsMenuItemBinding
import ua.com.welnolor.utils.extensions.loadDrawable

class ReferencesAndStatementsViewHolder(
            private val onItemClick: (ButtonModel) -> Unit
): Holder<ButtonModel, ReferencesAndStatementsMenuItemBinding>() {

    override fun bind(binding: ReferencesAndStatementsMenuItemBinding, item: ButtonModel) {
        with(binding) {
            title.text = item.name
            // When the item has no icon, loadDrawable is not called and the image is cleared.
            val itemIcon = item.icon
            if (itemIcon != null) icon.loadDrawable(itemIcon, R.drawable.ic_check_round) else icon.setImageDrawable(null)
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now, not an earlier one.
            root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
