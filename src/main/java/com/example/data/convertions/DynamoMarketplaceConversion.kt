/*
 * Converts marketplace goods, basket, commission and payment responses into domain models, with
 * one extension function per response type. Converters for responses that hold lists pass each
 * element to the matching item converter. A null list stays null rather than becoming empty. Item
 * fields are copied as they are, with no defaults applied anywhere in this file.
 */
package com.example.data.convertions

import com.example.data.dynamo_marketplace.model.response.BasketCommissionResponse
import com.example.data.dynamo_marketplace.model.response.BasketItem
import com.example.data.dynamo_marketplace.model.response.BasketResponse
import com.example.data.dynamo_marketplace.model.response.GetAllGoodsResponse
import com.example.data.dynamo_marketplace.model.response.MarketplaceGoodsItem
import com.example.data.dynamo_marketplace.model.response.PayBasketResponse
import com.example.domain.dynamo_marketplace.model.BasketItemModel
import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.dynamo_marketplace.model.CommissionModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsItemModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.model.PayBasketModel

/**
 * Accessories and clothes are mapped independently, so either can be null while the other holds
 * items.
 */
fun GetAllGoodsResponse.toMarketplaceItem(): MarketplaceGoodsModel = MarketplaceGoodsModel(
    accessories = this.accessories?.map { it.toGoodsItem() },
    clothes = this.clothes?.map { it.toGoodsItem() }
)

fun MarketplaceGoodsItem.toGoodsItem(): MarketplaceGoodsItemModel =
    MarketplaceGoodsItemModel(
        name = this.name,
        product_code = this.product_code,
        type = this.type,
        price = this.price,
        url = this.url,
        available = this.available,
        size = this.size
    )

fun BasketResponse.toBasketItem(): BasketModel = BasketModel(
    basket = this.basket?.map { it.toBasketItemModel() }
)

/**
 * Unlike a goods item, a basket item carries a count and no availability flag.
 */
fun BasketItem.toBasketItemModel(): BasketItemModel =
    BasketItemModel(
        name = this.name,
        product_code = this.product_code,
        type = this.type,
        price = this.price,
        count = this.count,
        url = this.url,
        size = this.size
    )

/**
 * A single-field wrapper: the commission value passes through untouched.
 */
fun BasketCommissionResponse.toCommissionItem(): CommissionModel = CommissionModel(
    commission = this.commission
)

/**
 * Only the response message is carried over into the payment result.
 */
fun PayBasketResponse.toPayBasketModel(): PayBasketModel = PayBasketModel(
    message = this.message
)
