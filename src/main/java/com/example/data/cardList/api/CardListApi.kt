/*
 * Declares the Retrofit endpoint that posts a wrapped, optional card-list request to
 * cards/cards-list and suspends until the list of card responses arrives.
 */
package com.example.data.cardList.api

import com.example.data.base.BaseRequest
import com.example.data.cardList.model.request.CardListRequest
import com.example.data.cardList.model.response.CardResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface CardListApi {
    @ApiVersion(version = "v2")
    @POST("cards/cards-list")
    suspend fun getCardList(
        @Body body: BaseRequest<CardListRequest?>
    ): List<CardResponse>
}
