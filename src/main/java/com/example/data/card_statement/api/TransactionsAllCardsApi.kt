/*
 * Exposes one suspend endpoint that posts a BaseRequest of GetTransactionsByCardsRequest to
 * statements/transactions-all-cards under v1. It returns TransactionsByCardsResponse directly and
 * throws on failure.
 */
package com.example.data.card_statement.api

import com.example.data.base.BaseRequest
import com.example.data.card_statement.model.request.GetTransactionsByCardsRequest
import com.example.data.card_statement.model.response.TransactionsByCardsResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionsAllCardsApi {

    @ApiVersion(version = "v1")
    @POST("statements/transactions-all-cards")
    suspend fun getTransactionsByCards(
        @Body request: BaseRequest<GetTransactionsByCardsRequest>
    ): TransactionsByCardsResponse
}
