/*
 * Declares the marketplace data operations, each returning an RxJava Single that emits one result
 * or an error. DynamoMarketplaceUseCaseImpl forwards every call here unchanged, and basket add and
 * delete both emit the resulting BasketModel.
 */
package com.example.domain.dynamo_marketplace.repository

import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.dynamo_marketplace.model.CommissionModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.model.PayBasketModel

import io.reactivex.Single

interface DynamoMarketplaceRepository {
    fun getMarketplaceItems(): Single<MarketplaceGoodsModel>

    fun getBasketItems(): Single<BasketModel>

    /**
     * size is nullable and is passed through exactly as the caller gives it.
     */
    fun deleteItemFromBasket(productCode: String, size: String?): Single<BasketModel>

    fun addToBasket(productCode: String, itemCount: Int, itemSize: String?): Single<BasketModel>

    fun getCommission(totalSum: String, cardId: String): Single<CommissionModel>

    fun payFromMarketplaceBasket(
        sum: String, cardId: String, deliveryAddress: String
    ): Single<PayBasketModel>
}
