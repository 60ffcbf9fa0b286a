/*
 * Declares the Retrofit endpoint for setting a card PIN: a v1 POST whose body wraps
 * CardSetPinRequest in BaseRequest and returns a confirmation response.
 */
package com.example.data.cards.api

import com.example.data.base.BaseRequest
import com.example.data.cards.model.request.CardSetPinRequest
import com.example.data.confirm.model.response.BaseConfirmResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface CardsApi {

    @ApiVersion(version = "v1")
    @POST("cards/pin")
    suspend fun setPin(@Body request: BaseRequest<CardSetPinRequest>): BaseConfirmResponse

}
