/*
 * Declares a Retrofit service for the marketplace backend in which every call is a POST to the
 * same relative path, and each returns an RxJava Single that emits one parsed response or an
 * error. Only the request body type and its contents tell the server which operation is meant, so
 * callers must build the matching body.
 */
package com.example.data.dynamo_marketplace

import com.example.data.dynamo_marketplace.model.request.ActionRequest
import com.example.data.dynamo_marketplace.model.request.AddToBasketRequest
import com.example.data.dynamo_marketplace.model.request.BasketCommissionRequest
import com.example.data.dynamo_marketplace.model.request.DeletePositionRequest
import com.example.data.dynamo_marketplace.model.request.PayBasketRequest
import com.example.data.dynamo_marketplace.model.response.BasketCommissionResponse
import com.example.data.dynamo_marketplace.model.response.BasketResponse
import com.example.data.dynamo_marketplace.model.response.GetAllGoodsResponse
import com.example.data.dynamo_marketplace.model.response.PayBasketResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

internal interface DynamoMarketplaceApi {

    /**
     * getMarketplaceItems and getBasketItems both send an ActionRequest and differ only by the
     * action value the caller puts in it, yet they declare different response types.
     */
    @POST("dynamo_shop")
    fun getMarketplaceItems(
        @Body body: ActionRequest
    ): Single<GetAllGoodsResponse>

    @POST("dynamo_shop")
    fun getBasketItems(
        @Body body: ActionRequest
    ): Single<BasketResponse>

    @POST("dynamo_shop")
    fun deleteItemFromBasket(
        @Body body: DeletePositionRequest
    ): Single<BasketResponse>

    @POST("dynamo_shop")
    fun addToBasket(
        @Body body: AddToBasketRequest
    ): Single<BasketResponse>

    @POST("dynamo_shop")
    fun getCommission(
        @Body body: BasketCommissionRequest
    ): Single<BasketCommissionResponse>

    @POST("dynamo_shop")
    fun payFromMarketplaceBasket(
        @Body body: PayBasketRequest
    ): Single<PayBasketResponse>
}
