/*
 * Binds two kinds of marketplace list rows: goods cards built from a MarketplaceGoodsItemModel and
 * section titles built from a plain String. Goods cards show the name, price and image, and a tap
 * on the whole card reports the model through the callback.
 */
package ua.com.welnolor.core.modules.main.marketplace.main.adapter

import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsItemModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemDynamoGoodsBinding
import ua.com.welnolor.databinding.ItemDynamoTitleBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadImage

object MarketplaceItemsAdapter {

    class MarketplaceItemsViewHolder(
        private val onItemClick: (itemModel: MarketplaceGoodsItemModel) -> Unit,
    ) : Holder<MarketplaceGoodsItemModel, ItemDynamoGoodsBinding>() {

        override fun bind(binding: ItemDynamoGoodsBinding, item: MarketplaceGoodsItemModel) {
            binding.title.text = item.name
            binding.price.text = item.price.toDoubleOrNull()
                ?.getWithCurrency("UAH", 0)
            binding.icon.loadImage(item.url, R.drawable.ic_default_dynamo_item)
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    class MarketplaceTitleItemViewHolder : Holder<String, ItemDynamoTitleBinding>() {

        override fun bind(binding: ItemDynamoTitleBinding, item: String) {
            binding.tvTitle.text = item
        }

    }

}
