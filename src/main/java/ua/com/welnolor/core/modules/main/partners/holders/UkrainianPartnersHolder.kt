/*
 * Binds one partner into an ItemPartnersBinding row, showing its name, discount text and round
 * logo, and reports taps to the callback given at construction.
 */
package ua.com.welnolor.core.modules.main.partners.holders

import com.example.domain.cardService.model.PartnersItem
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemPartnersBinding
import ua.com.welnolor.utils.extensions.loadCircleImage

object UkrainianPartnersHolder {

    class ItemViewHolder(
        private val onItemClick: (PartnersItem) -> Unit) : Holder<PartnersItem, ItemPartnersBinding>() {

        override fun bind(binding: ItemPartnersBinding, item: PartnersItem) {
            binding.partnerName.text = item.name
            binding.tvText.text = item.discount
            binding.partnerImage.loadCircleImage(item.logoUrl)
            // The listener captures the item from this bind call, so a recycled row reports the
            // item it was last bound to.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }
}
