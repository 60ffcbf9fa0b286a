/*
 * Retrofit interface for the card-order flow, returning RxJava Singles that emit one response or
 * an error. Each POST takes its full address at call time through @Url, which replaces the base
 * URL configured on Retrofit. getStep and nextStep share the endpoint parameter and response type
 * and differ only in the body wrapped in BaseRequest. setPinBlock posts an unwrapped body to a
 * separate address.
 */
package com.example.data.cardOrder.api

import com.example.data.base.BaseRequest
import com.example.data.cardOrder.model.request.BaseCardOrderRequest
import com.example.data.cardOrder.model.request.CardOrderPinBlockRequest
import com.example.data.cardOrder.model.request.StepRequest
import com.example.data.cardOrder.model.response.CardOrderPinBlockResponse
import com.example.data.cardOrder.model.response.CardOrderResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CardOrderApi {
    @POST
    fun getStep(@Url dynamicAuthApiUrl: String, @Body request: BaseRequest<StepRequest>): Single<CardOrderResponse>

    @POST
    fun nextStep(@Url dynamicAuthApiUrl: String, @Body request: BaseRequest<BaseCardOrderRequest>): Single<CardOrderResponse>

    @POST
    fun setPinBlock(@Url pinBlockUrl: String, @Body request: CardOrderPinBlockRequest): Single<CardOrderPinBlockResponse>

}
