/*
 * Implements the marketplace use case as a thin pass-through. Each method forwards its arguments
 * to the injected DynamoMarketplaceRepository and returns that repository's Single as is, with no
 * mapping, caching or scheduling added here. Subscription, threading and error handling therefore
 * rest with the caller and the repository.
 */
package com.example.domain.dynamo_marketplace.usecase

import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.dynamo_marketplace.model.CommissionModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.model.PayBasketModel
import com.example.domain.dynamo_marketplace.repository.DynamoMarketplaceRepository

import io.reactivex.Single

/**
 * The repository is the only state; it is supplied through the constructor and never replaced.
 */
class DynamoMarketplaceUseCaseImpl(
    private val dynamoRepository: DynamoMarketplaceRepository
) : DynamoMarketplaceUseCase {

    override fun getMarketplaceItems(id: String): Single<MarketplaceGoodsModel> =
        dynamoRepository.getMarketplaceItems()

    override fun getBasketItems(): Single<BasketModel> =
        dynamoRepository.getBasketItems()

    override fun deleteItemFromBasket(productCode: String, size: String?): Single<BasketModel> =
        dynamoRepository.deleteItemFromBasket(productCode, size)

    /**
     * itemCount and itemSize reach the repository unchanged, so zero or negative counts are passed
     * on as given.
     */
    override fun addToBasket(
        productCode: String,
        itemCount: Int,
        itemSize: String?
    ): Single<BasketModel> = dynamoRepository.addToBasket(productCode, itemCount, itemSize)

    override fun getCommission(
        totalSum: String,
        cardId: String
    ): Single<CommissionModel> = dynamoRepository.getCommission(totalSum, cardId)

    override fun payFromMarketplaceBasket(
        sum: String,
        cardId: String,
        deliveryAddress: String
    ): Single<PayBasketModel> = dynamoRepository.payFromMarketplaceBasket(
        sum, cardId, deliveryAddress
    )

}
