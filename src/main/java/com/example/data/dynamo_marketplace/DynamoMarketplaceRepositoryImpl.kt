/*
 * Implements the domain DynamoMarketplaceRepository as a thin pass-through to
 * DynamoMarketplaceDataStore. Every method returns the data store's Single as is, so subscription,
 * threading and error handling stay with the caller. Arguments are passed by name, which keeps
 * them matched correctly even where parameter lists look alike.
 */
package com.example.data.dynamo_marketplace

import com.example.data.facade.DynamoMarketplaceDataStore
import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.dynamo_marketplace.model.CommissionModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.model.PayBasketModel
import com.example.domain.dynamo_marketplace.repository.DynamoMarketplaceRepository

import io.reactivex.Single

internal class DynamoMarketplaceRepositoryImpl(
    private val dataStore: DynamoMarketplaceDataStore
): DynamoMarketplaceRepository {

    override fun getMarketplaceItems(): Single<MarketplaceGoodsModel> {
        return dataStore.getMarketplaceItems()
    }

    override fun getBasketItems(): Single<BasketModel> {
        return dataStore.getBasketItems()
    }

    /**
     * A null size is forwarded as null, and the data store decides which position that refers to.
     */
    override fun deleteItemFromBasket(
        productCode: String,
        size: String?
    ): Single<BasketModel> {
        return dataStore.deleteItemFromBasket(
            productCode = productCode,
            size = size,
        )
    }

    /**
     * itemCount stays an Int at this layer; the data store turns it into text for the request.
     */
    override fun addToBasket(
        productCode: String,
        itemCount: Int,
        itemSize: String?
    ): Single<BasketModel> {
        return dataStore.addToBasket(
            productCode = productCode,
            itemCount = itemCount,
            itemSize = itemSize
        )
    }

    override fun getCommission(
        totalSum: String,
        cardId: String
    ): Single<CommissionModel> {
        return dataStore.getCommission(
            totalSum = totalSum,
            cardId = cardId
        )
    }

    /**
     * sum, cardId and deliveryAddress are passed on untouched, with no validation of the amount or
     * the address at this layer.
     */
    override fun payFromMarketplaceBasket(
        sum: String,
        cardId: String,
        deliveryAddress: String
    ): Single<PayBasketModel> {
        return dataStore.payFromMarketplaceBasket(
            sum = sum,
            cardId = cardId,
            deliveryAddress = deliveryAddress
        )
    }

}
