/*
 * Binds a CardBlocked item into a locked-card row. The title is always set, while the label is
 * filled and shown only for a non-empty shortDescription. A debounced tap anywhere on the row
 * passes the bound item to the onClick callback given to the constructor.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.wallet.statements.model.CardBlocked
import ua.com.welnolor.databinding.ItemCardLockedBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class CardLockedHolder(
    private val onClick: (CardBlocked) -> Unit
) : Holder<CardBlocked, ItemCardLockedBinding>() {

    override fun bind(binding: ItemCardLockedBinding, item: CardBlocked) {
        with(binding) {

            // The label is shown for a non-empty description and hidden otherwise.
            if (item.shortDescription.isNotEmpty()) {
                tvLabel.visible()
                tvLabel.text = item.shortDescription
            } else {
                tvLabel.gone()
            }
            tvTitle.text = item.title

            root.clickWithDebounce( action = {
                onClick(item)
            })
        }
    }
}
