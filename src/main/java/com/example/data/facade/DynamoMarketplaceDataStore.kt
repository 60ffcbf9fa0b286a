/*
 * Declares marketplace goods, basket, commission and payment calls as RxJava Singles. Adding to
 * and deleting from the basket both return a BasketModel, the same type that getBasketItems
 * returns.
 */
package com.example.data.facade

import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.dynamo_marketplace.model.CommissionModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.model.PayBasketModel

import io.reactivex.Single

interface DynamoMarketplaceDataStore {
    fun getMarketplaceItems(): Single<MarketplaceGoodsModel>
    fun getBasketItems(): Single<BasketModel>
    fun deleteItemFromBasket(productCode: String, size: String?): Single<BasketModel>
    /**
     * The total and the payment sum are passed as Strings rather than numbers, here and in
     * payFromMarketplaceBasket.
     */
    fun getCommission(totalSum: String, cardId: String): Single<CommissionModel>
    fun payFromMarketplaceBasket(
        sum: String,
        cardId: String,
        deliveryAddress: String
    ): Single<PayBasketModel>

    fun addToBasket(productCode: String, itemCount: Int, itemSize: String?): Single<BasketModel>
}
