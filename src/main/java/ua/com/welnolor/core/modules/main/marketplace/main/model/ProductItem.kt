/*
 * A marketplace item with a count and an optional size, which is null by default.
 */
package ua.com.welnolor.core.modules.main.marketplace.main.model

import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsItemModel

class ProductItem(
    val itemCount: Int,
    val itemSize: String? = null,
    val itemModel: MarketplaceGoodsItemModel,
)
