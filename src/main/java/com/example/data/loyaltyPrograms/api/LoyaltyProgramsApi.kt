/*
 * Declares the Retrofit suspend calls for the loyalty-program backend. Each method POSTs to the
 * same relative path with the same @ApiVersion("v1"), so in these declarations only the body
 * wrapped in BaseRequest tells one operation from another. Responses are converted into the
 * declared model types. A non-2xx status makes a Retrofit suspend call throw an HttpException, so
 * failures reach callers as exceptions rather than as return values.
 */
package com.example.data.loyaltyPrograms.api

import com.example.data.base.BaseRequest
import com.example.data.confirm.model.response.BaseConfirmResponse
import com.example.data.loyaltyPrograms.model.request.AcceptConditionsMadeInUkraineRequest
import com.example.data.loyaltyPrograms.model.request.ActivateSweetTvRequest
import com.example.data.loyaltyPrograms.model.request.BoltDataRequest
import com.example.data.loyaltyPrograms.model.request.CashBackDetailsRequest
import com.example.data.loyaltyPrograms.model.request.CashBackGetYipRequest
import com.example.data.loyaltyPrograms.model.request.CashBackSetOffOptionsRequest
import com.example.data.loyaltyPrograms.model.request.CashBackSetOptionsRequest
import com.example.data.loyaltyPrograms.model.request.CashbackCategoriesHistoryRequest
import com.example.data.loyaltyPrograms.model.request.CashbackPayoutActionRequest
import com.example.data.loyaltyPrograms.model.request.CashbackPayoutRequest
import com.example.data.loyaltyPrograms.model.request.CashbackSelectCategoriesRequest
import com.example.data.loyaltyPrograms.model.request.ClientAcceptConditionsRequest
import com.example.data.loyaltyPrograms.model.request.ClientCashbackStatementsRequest
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramAtbHistoryRequest
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramAtbRequest
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramRequest
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramVygodaPointsRequest
import com.example.data.loyaltyPrograms.model.response.AtbCategoriesResponse
import com.example.data.loyaltyPrograms.model.response.AtbDataResponse
import com.example.data.loyaltyPrograms.model.response.BoltDataResponse
import com.example.data.loyaltyPrograms.model.response.CashBackDetailsResponse
import com.example.data.loyaltyPrograms.model.response.CashBackGetYipResponse
import com.example.data.loyaltyPrograms.model.response.CashBackInfoModelResponse
import com.example.data.loyaltyPrograms.model.response.CashBackPayoutActionResponse
import com.example.data.loyaltyPrograms.model.response.CashBackPayoutResponse
import com.example.data.loyaltyPrograms.model.response.CashBackSetOptionsResponse
import com.example.data.loyaltyPrograms.model.response.CashbackCategoriesHistoryResponse
import com.example.data.loyaltyPrograms.model.response.CashbackWithdrawalHistoryResponse
import com.example.data.loyaltyPrograms.model.response.ClientCashbackStatementsResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramVygodaPointsResponse
import com.example.data.loyaltyPrograms.model.response.MadeUaConfirmTextResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface LoyaltyProgramsApi {

    /**
     * No parameters are added by annotations, so the caller builds the whole BaseRequest for this
     * call and every other call here.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getDetails(
        @Body requestBody: BaseRequest<CashBackDetailsRequest>
    ): CashBackDetailsResponse

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getAtbData(
        @Body requestBody: BaseRequest<LoyaltyProgramAtbRequest>
    ): AtbDataResponse

    /**
     * Sends a different request model than getAtbData to the same path and gets categories back
     * instead of ATB data.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getAtbHistory(
        @Body requestBody: BaseRequest<LoyaltyProgramAtbHistoryRequest>
    ): AtbCategoriesResponse

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getVygodaPoints(
        @Body requestBody: BaseRequest<LoyaltyProgramVygodaPointsRequest>
    ): LoyaltyProgramVygodaPointsResponse

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun payoutCashback(
        @Body requestBody: BaseRequest<CashbackPayoutRequest>
    ): CashBackPayoutResponse

    /**
     * Differs from payoutCashback only in its request and response models; both go to the same
     * path.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun cashbackPayoutAction(
        @Body requestBody: BaseRequest<CashbackPayoutActionRequest>
    ): CashBackPayoutActionResponse

    /**
     * Uses the same request model as getCashbackCategoriesHistory, so the values set in that body,
     * not its type, must pick this operation. The nullable list lets a null body come back as null
     * instead of throwing.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getCashbackWithdrawalHistory(
        @Body requestBody: BaseRequest<CashbackCategoriesHistoryRequest>
    ): List<CashbackWithdrawalHistoryResponse>?

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun activateSweetTv(
        @Body requestBody: BaseRequest<ActivateSweetTvRequest>
    )

    /**
     * LoyaltyProgramRequest is also the body for acceptConditionsNationalKb and
     * getMadeUaConfirmText, so these three calls differ only in the fields the caller fills in.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getLoyaltyPrograms(
        @Body requestBody: BaseRequest<LoyaltyProgramRequest>
    ): LoyaltyProgramResponse

    /**
     * Typed as Any, so the response is not mapped to a model; callers get no typed fields and can
     * only rely on the call not throwing.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun clientAcceptConditions(
        @Body requestBody: BaseRequest<ClientAcceptConditionsRequest>
    ): Any

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getBoltData(
        @Body requestBody: BaseRequest<BoltDataRequest>
    ): BoltDataResponse

    /**
     * Returns Unit, so any response body is discarded and success means only that no exception was
     * thrown.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun setAcceptConditionsMadeInUkraine(
        @Body requestBody: BaseRequest<AcceptConditionsMadeInUkraineRequest>
    )

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getClientCashbackStatements(
        @Body requestBody: BaseRequest<ClientCashbackStatementsRequest>
    ): ClientCashbackStatementsResponse

    /**
     * Returns BaseConfirmResponse from the confirm package rather than a loyalty-program model.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun acceptConditionsNationalKb(
        @Body requestBody: BaseRequest<LoyaltyProgramRequest>
    ): BaseConfirmResponse

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun setOptions(
        @Body requestBody: BaseRequest<CashBackSetOptionsRequest>
    ): CashBackSetOptionsResponse

    /**
     * Shares CashBackSetOptionsResponse with setOptions, so both results can be handled by the
     * same mapping code.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun setOffOptions(
        @Body requestBody: BaseRequest<CashBackSetOffOptionsRequest>
    ): CashBackSetOptionsResponse

    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getInfoYIP(
        @Body requestBody: BaseRequest<CashBackGetYipRequest>
    ): CashBackGetYipResponse

    /**
     * The list is non-nullable, so unlike getCashbackWithdrawalHistory a null body makes this call
     * throw instead of returning.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getCashbackCategoriesHistory(
        @Body requestBody: BaseRequest<CashbackCategoriesHistoryRequest>
    ): List<CashbackCategoriesHistoryResponse>

    /**
     * Returns a CashBackInfoModelResponse rather than echoing back the selected categories.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun setClientCashbackCategories(
        @Body requestBody: BaseRequest<CashbackSelectCategoriesRequest>
    ): CashBackInfoModelResponse

    /**
     * The third call that sends LoyaltyProgramRequest; the text comes back wrapped in
     * MadeUaConfirmTextResponse.
     */
    @ApiVersion("v1")
    @POST("loyalty-program")
    suspend fun getMadeUaConfirmText(
        @Body requestBody: BaseRequest<LoyaltyProgramRequest>
    ): MadeUaConfirmTextResponse
}
