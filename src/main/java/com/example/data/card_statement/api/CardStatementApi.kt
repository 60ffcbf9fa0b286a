/*
 * Declares Retrofit endpoints for card statements and balance, card limits, transaction details,
 * descriptions and receipts, customer communications and payment cancellation. Every call is a
 * POST whose body is a BaseRequest wrapping the specific payload, and each method carries an
 * ApiVersion tag next to its relative path. Methods returning Single or Completable send the
 * request only when subscribed. Suspend methods send it when called and throw on failure. Several
 * paths are shared, so the tag and body type, not the path alone, tell the calls apart.
 */
package com.example.data.card_statement.api

import com.example.data.base.BaseRequest
import com.example.data.business.model.request.TransactionDetailsByIdRequest
import com.example.data.business.model.request.TransactionDetailsRequest
import com.example.data.business.model.response.TransactionByIdResponse
import com.example.data.card_statement.model.request.CardStatementRequest
import com.example.data.card_statement.model.request.CheckCancelRequest
import com.example.data.card_statement.model.request.GetCommunicationsRequest
import com.example.data.card_statement.model.request.GetTransactionReceiptLinkRequest
import com.example.data.card_statement.model.request.StatementCancelRequest
import com.example.data.card_statement.model.request.UpdateCommunicationRequest
import com.example.data.card_statement.model.request.UpdatedBalanceRequest
import com.example.data.card_statement.model.response.CardStatementResponse
import com.example.data.card_statement.model.response.CheckCancelPaymentResponse
import com.example.data.card_statement.model.response.CommunicationCounterResponse
import com.example.data.card_statement.model.response.CommunicationsListResponse
import com.example.data.card_statement.model.response.TransactionResponse
import com.example.data.commonwallet.model.request.ChangeNewInternetLimitRequest
import com.example.data.commonwallet.model.request.GetCheckRequest
import com.example.data.commonwallet.model.request.GetTransactionDictionaryRequest
import com.example.data.commonwallet.model.request.NewCardLimitRequest
import com.example.data.commonwallet.model.request.SetTransactionRequest
import com.example.data.commonwallet.model.request.SwitchNewCardLimitRequest
import com.example.data.commonwallet.model.response.GetCheckResponse
import com.example.data.commonwallet.model.response.GetTransactionDictionaryResponse
import com.example.data.commonwallet.model.response.NewCardLimitResponse
import com.example.data.commonwallet.model.response.SetTransactionResponse
import com.example.data.commonwallet.model.response.UpdatedBalanceResponse
import com.example.data.network.annotation.ApiVersion
import com.example.data.new_pm.model.response.GetUrlResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CardStatementApi {

    /**
     * statements/transactions is declared twice with the same request and response types, under v7
     * here and v6 in getCardStatement; callers pick the version by picking the method.
     */
    @ApiVersion(version = "v7")
    @POST("statements/transactions")
    fun getCardStatementV7(
        @Body request: BaseRequest<CardStatementRequest>
    ): Single<CardStatementResponse>

    @ApiVersion(version = "v6")
    @POST("statements/transactions")
    fun getCardStatement(
        @Body request: BaseRequest<CardStatementRequest>
    ): Single<CardStatementResponse>

    @ApiVersion(version = "v3")
    @POST("statements/get-balance")
    fun getBalance(@Body body: BaseRequest<UpdatedBalanceRequest>?): Single<UpdatedBalanceResponse>

    /**
     * Three methods post to cards/card-limits under v2 with different payload types. Changing and
     * switching a limit return nothing, so the caller only learns of success or a thrown error.
     * Reading a limit returns NewCardLimitResponse.
     */
    @ApiVersion(version = "v2")
    @POST("cards/card-limits")
    suspend fun changeNewCardLimit(
        @Body request: BaseRequest<ChangeNewInternetLimitRequest>
    )

    @ApiVersion(version = "v2")
    @POST("cards/card-limits")
    suspend fun getNewCardLimit(
        @Body request: BaseRequest<NewCardLimitRequest>
    ): NewCardLimitResponse

    @ApiVersion(version = "v2")
    @POST("cards/card-limits")
    suspend fun switchNewCardLimit(
        @Body request: BaseRequest<SwitchNewCardLimitRequest>
    )

    /**
     * The path here is transaction-by-id, while the next method, named
     * getTransactionDetailsByTransactionId, posts to transaction-details. Go by the path, not the
     * method name, when changing either one.
     */
    @ApiVersion(version = "v1")
    @POST("statements/transaction-by-id")
    suspend fun getTransactionDetails(@Body transactionDetailsRequest: BaseRequest<TransactionDetailsRequest>): TransactionResponse

    @ApiVersion(version = "v1")
    @POST("statements/transaction-details")
    suspend fun getTransactionDetailsByTransactionId(@Body request: BaseRequest<TransactionDetailsByIdRequest>): TransactionByIdResponse

    @ApiVersion(version = "v1")
    @POST("statements/save-description")
    fun setTransactions(
        @Body body: BaseRequest<SetTransactionRequest>
    ): Single<SetTransactionResponse>

    @ApiVersion(version = "v1")
    @POST("statements/get-dictionary")
    suspend fun getTransactionDictionary(
        @Body body: BaseRequest<GetTransactionDictionaryRequest>
    ): GetTransactionDictionaryResponse

    @ApiVersion(version = "v1")
    @POST("statements/get-check")
    suspend fun getCheck(
        @Body body: BaseRequest<GetCheckRequest>
    ): GetCheckResponse

    @ApiVersion(version = "v1")
    @POST("statements/reciept")
    suspend fun getTransactionReceiptLink(@Body body: BaseRequest<GetTransactionReceiptLinkRequest>): GetUrlResponse

    @ApiVersion(version = "v1")
    @POST("communications/get")
    fun getCommunications(
        @Body request: BaseRequest<GetCommunicationsRequest>
    ): Single<CommunicationsListResponse>

    /**
     * The payload type is Unit?, so this call sends only the BaseRequest wrapper with no
     * endpoint-specific data.
     */
    @ApiVersion(version = "v1")
    @POST("communications/counter")
    suspend fun getCommunicationsCounter(
        @Body request: BaseRequest<Unit?>
    ): CommunicationCounterResponse

    /**
     * A Completable signals only completion or error, so any response body is not exposed to the
     * caller.
     */
    @ApiVersion(version = "v1")
    @POST("communications/update")
    fun updateCommunication(
        @Body request: BaseRequest<UpdateCommunicationRequest>
    ): Completable

    /**
     * Both cancellation calls post to cancel-payment under v1. checkCancelPayment sends a
     * CheckCancelRequest and returns CheckCancelPaymentResponse. statementCancelPayment sends a
     * StatementCancelRequest and returns nothing, so only the body type distinguishes the two
     * calls.
     */
    @ApiVersion(version = "v1")
    @POST("cancel-payment")
    suspend fun checkCancelPayment(
        @Body body: BaseRequest<CheckCancelRequest>
    ): CheckCancelPaymentResponse

    @ApiVersion(version = "v1")
    @POST("cancel-payment")
    suspend fun statementCancelPayment(
        @Body body: BaseRequest<StatementCancelRequest>
    )
}
