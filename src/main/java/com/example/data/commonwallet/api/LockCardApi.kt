/*
 * Declares two Retrofit suspend endpoints on cards/card-operations: one fetches a card error
 * description and one locks a card. Each sends its payload wrapped in BaseRequest as the JSON
 * body.
 */
package com.example.data.commonwallet.api

import com.example.data.base.BaseRequest
import com.example.data.commonwallet.model.request.CardErrorDescriptionRequest
import com.example.data.commonwallet.model.request.CardLockRequest
import com.example.data.commonwallet.model.response.CardErrorDescriptionResponse
import com.example.data.commonwallet.model.response.CardLockResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface LockCardApi {

    @ApiVersion("v1")
    @POST("cards/card-operations")
    suspend fun cardErrorDescription(@Body body: BaseRequest<CardErrorDescriptionRequest>): CardErrorDescriptionResponse

    /**
     * Shares its path with cardErrorDescription, so only the request type differs.
     */
    @ApiVersion("v1")
    @POST("cards/card-operations")
    suspend fun lockCard(@Body body: BaseRequest<CardLockRequest>): CardLockResponse
}
