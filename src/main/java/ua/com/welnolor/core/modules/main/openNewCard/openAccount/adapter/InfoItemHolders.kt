/*
 * Binds a plain string into the title view of a document-description row, for use in a
 * Holder-based list adapter.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemFopVideoCallDocDescriptionBinding

object InfoItemHolders {

    class DocItemHolder : Holder<String, ItemFopVideoCallDocDescriptionBinding>() {
        override fun bind(binding: ItemFopVideoCallDocDescriptionBinding, item: String) {
            binding.tvTitle.setText(item)
        }
    }
}
