/*
 * Retrofit interface for two v1 POST endpoints about additional cards. Each wraps its payload in
 * BaseRequest and returns AdditionalCardsResponse.
 */
package com.example.data.additonalCards.api

import com.example.data.additonalCards.model.request.EnemyLossesRequest
import com.example.data.additonalCards.model.response.AdditionalCardsResponse
import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface AdditionalCardsApi {

    /**
     * BaseRequest<Any?> places no type on the payload, so any value, or null, can be sent.
     */
    @ApiVersion(version = "v1")
    @POST("cards/additional-cards")
    suspend fun getAdditionalCards(@Body body: BaseRequest<Any?>): AdditionalCardsResponse

    @ApiVersion(version = "v1")
    @POST("cards/additional-cards-setting")
    suspend fun setEnemyLosses(
        @Body body: BaseRequest<EnemyLossesRequest>
    ): AdditionalCardsResponse
}
