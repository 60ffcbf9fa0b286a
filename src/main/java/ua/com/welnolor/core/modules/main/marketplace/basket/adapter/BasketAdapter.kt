/*
 * Binds one basket entry to its row: the name as the title, a count from a string resource, a UAH
 * line total of price times count, and the image from its URL.
 */
package ua.com.welnolor.core.modules.main.marketplace.basket.adapter

import com.example.domain.dynamo_marketplace.model.BasketItemModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemBasketGoodsBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadImage

object BasketAdapter {

    class BasketButtonViewHolder : Holder<BasketItemModel, ItemBasketGoodsBinding>() {

        override fun bind(binding: ItemBasketGoodsBinding, item: BasketItemModel) {
            binding.run {
                title.text = item.name
                count.text = title.context.getString(R.string.item_count, item.count).format()
                price.text = item.price.toDoubleOrNull()?.let { (it * item.count.toInt()).getWithCurrency("UAH", 0) }
                icon.loadImage(item.url, 0)
            }
        }

    }
}
