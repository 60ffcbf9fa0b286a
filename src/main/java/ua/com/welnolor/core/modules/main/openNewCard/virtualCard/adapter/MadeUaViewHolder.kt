/*
 * Puts a plain string into the row's content text view, and touches nothing else in the layout.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemMadeUaBinding

class MadeUaViewHolder : Holder<String, ItemMadeUaBinding>() {

    override fun bind(binding: ItemMadeUaBinding, item: String) {
        binding.apply {
            tvContent.text = item
        }
    }
}
