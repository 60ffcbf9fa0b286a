/*
 * Binds one size choice of a marketplace item: the row shows the size label and is checked when
 * isSelected is true, and a tap anywhere on the row passes that same ItemSize to the caller's
 * callback, which must update the selection itself.
 */
package ua.com.welnolor.core.modules.main.marketplace.main.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.marketplace.main.model.ItemSize
import ua.com.welnolor.databinding.ItemDynamoGoodsSizeBinding

object MarketplaceItemSizeAdapter {

    class MarketplaceItemSizeViewHolder(
        private val onItemClick: (itemSize: ItemSize) -> Unit,
    ) : Holder<ItemSize, ItemDynamoGoodsSizeBinding>() {

        override fun bind(binding: ItemDynamoGoodsSizeBinding, item: ItemSize) {
            binding.sizeItem.text = item.size
            binding.sizeItem.isChecked = item.isSelected
            binding.root.setOnClickListener { onItemClick(item) }
        }

    }

}
