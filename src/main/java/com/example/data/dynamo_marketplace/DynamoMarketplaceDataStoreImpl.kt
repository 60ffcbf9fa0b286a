/*
 * Implements DynamoMarketplaceDataStore on top of DynamoMarketplaceApi. Each method builds the
 * request body for one operation, sends it, and maps the response into a domain model with a
 * conversion function from the convertions package. Nothing is cached or retried here. A failed
 * network call or an exception thrown during mapping reaches the subscriber as an error through
 * the returned Single.
 */
package com.example.data.dynamo_marketplace

import com.example.data.convertions.toBasketItem
import com.example.data.convertions.toCommissionItem
import com.example.data.convertions.toMarketplaceItem
import com.example.data.convertions.toPayBasketModel
import com.example.data.dynamo_marketplace.model.request.ActionRequest
import com.example.data.dynamo_marketplace.model.request.AddToBasketRequest
import com.example.data.dynamo_marketplace.model.request.BasketCommissionRequest
import com.example.data.dynamo_marketplace.model.request.DeletePositionRequest
import com.example.data.dynamo_marketplace.model.request.PayBasketRequest
import com.example.data.facade.DynamoMarketplaceDataStore
import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.dynamo_marketplace.model.CommissionModel
import com.example.domain.dynamo_marketplace.model.MarketplaceGoodsModel
import com.example.domain.dynamo_marketplace.model.PayBasketModel

import io.reactivex.Single

internal class DynamoMarketplaceDataStoreImpl(
    private val api: DynamoMarketplaceApi
): DynamoMarketplaceDataStore {

    /**
     * Fetches the catalogue by sending the action value "warehouse", while the same ActionRequest
     * type sent with "get_basket" below returns the basket instead.
     */
    override fun getMarketplaceItems(): Single<MarketplaceGoodsModel> {
        return api.getMarketplaceItems(
            ActionRequest("warehouse")
        ).map { it.toMarketplaceItem() }
    }

    override fun getBasketItems(): Single<BasketModel> {
        return api.getBasketItems(
            ActionRequest("get_basket")
        ).map { it.toBasketItem() }
    }

    /**
     * Removes a basket position identified by product code and an optional size. Like addToBasket,
     * it maps the BasketResponse that comes back, so the caller gets the basket from the server
     * reply and not a locally edited copy.
     */
    override fun deleteItemFromBasket(
        productCode: String,
        size: String?
    ): Single<BasketModel> {
        return api.deleteItemFromBasket(
            DeletePositionRequest(
                productCode = productCode,
                size = size,
                action = "delete_position"
            )
        ).map { it.toBasketItem() }
    }

    override fun addToBasket(
        productCode: String,
        itemCount: Int,
        itemSize: String?
    ): Single<BasketModel> {
        return api.addToBasket(
            body = AddToBasketRequest(
                productCode = productCode,
                count = itemCount.toString(),
                size = itemSize,
            )
        ).map { it.toBasketItem() }
    }

    override fun getCommission(
        totalSum: String,
        cardId: String
    ): Single<CommissionModel> {
        // totalSum and cardId are sent unchanged as sum and cardId, and the amount is not parsed
        // or formatted here.
        return api.getCommission(
            BasketCommissionRequest(
                sum = totalSum,
                cardId = cardId,
            )
        ).map { it.toCommissionItem() }
    }

    override fun payFromMarketplaceBasket(
        sum: String,
        cardId: String,
        deliveryAddress: String
    ): Single<PayBasketModel> {
        return api.payFromMarketplaceBasket(
            body = PayBasketRequest(
                sum = sum,
                deliveryAddress = deliveryAddress,
                cardId = cardId
            )
        ).map { it.toPayBasketModel() }
    }
}
