/*
 * Declares the marketplace operations offered to callers above the repository.
 * DynamoMarketplaceUseCaseImpl implements each one by forwarding to DynamoMarketplaceRepository,
 * so result types match the repository's one for one.
 */
package com.example.domain.dynamo_marketplace.usecase

import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.dynamo_marketplace.model.CommissionModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.model.PayBasketModel

import io.reactivex.Single

interface DynamoMarketplaceUseCase {

    fun getMarketplaceItems(id: String): Single<MarketplaceGoodsModel>

    fun getBasketItems(): Single<BasketModel>

    fun deleteItemFromBasket(productCode: String, size: String?): Single<BasketModel>

    fun addToBasket(productCode: String, itemCount: Int, itemSize: String?): Single<BasketModel>

    fun getCommission(totalSum: String, cardId: String): Single<CommissionModel>

    /**
     * sum and cardId are strings, the same types getCommission takes for totalSum and cardId.
     */
    fun payFromMarketplaceBasket(
        sum: String,
        cardId: String,
        deliveryAddress: String,
    ): Single<PayBasketModel>

}
