/*
 * Declares a stateless Retrofit contract for deposit operations, where each suspend method posts a
 * BaseRequest-wrapped body to the relative path "deposits" with the version value "v1" and
 * receives a decoded reply, a list of replies or nothing. Because every method shares the same
 * path and version value, the wrapped request type in the body is the only thing in these
 * declarations that tells one operation from another. Callers run each method inside a coroutine,
 * and Retrofit resumes it with the converted body or throws on a transport failure or a non-2xx
 * status. Several methods share request or response types, so callers choose the method by the
 * step they want rather than by the argument they hold.
 */
package com.example.data.newDeposits.api

import com.example.data.base.BaseRequest
import com.example.data.confirm.model.response.BaseConfirmResponse
import com.example.data.network.annotation.ApiVersion
import com.example.data.newDeposits.model.model.annulment.response.DepositApiStatement
import com.example.data.newDeposits.model.model.annulment.response.SendStatementsResponse
import com.example.data.newDeposits.model.model.prestatement.response.PrestatementListResponse
import com.example.data.newDeposits.model.model.refill.DepositRefillRequest
import com.example.data.newDeposits.model.model.refill.DepositRefillResponse
import com.example.data.newDeposits.model.model.refill.RefillCommissionRequest
import com.example.data.newDeposits.model.model.refill.RefillCommissionResponse
import com.example.data.newDeposits.model.request.AgOpenDepositRequest
import com.example.data.newDeposits.model.request.ApproveLongationRequest
import com.example.data.newDeposits.model.request.CardRejectLongationRequest
import com.example.data.newDeposits.model.request.CardsForOpenRequest
import com.example.data.newDeposits.model.request.ConfirmExchangeRequest
import com.example.data.newDeposits.model.request.ContractPreviewRequest
import com.example.data.newDeposits.model.request.CreateRegularDepositRefillRequest
import com.example.data.newDeposits.model.request.DataNewMoneyboxRequest
import com.example.data.newDeposits.model.request.DepositAgOpenStatusRequest
import com.example.data.newDeposits.model.request.DepositDetailRequest
import com.example.data.newDeposits.model.request.DepositGPayDetailsRequest
import com.example.data.newDeposits.model.request.DepositGPayFrameRequest
import com.example.data.newDeposits.model.request.DepositGPayStatusRequest
import com.example.data.newDeposits.model.request.DepositNameRequest
import com.example.data.newDeposits.model.request.DepositOperationsRequest
import com.example.data.newDeposits.model.request.DepositPrestatementRequest
import com.example.data.newDeposits.model.request.DepositSendContractRequest
import com.example.data.newDeposits.model.request.ExchangeOptionsRequest
import com.example.data.newDeposits.model.request.ExchangeRequest
import com.example.data.newDeposits.model.request.GetDepositExchangeDataRequest
import com.example.data.newDeposits.model.request.GetDepositsRequest
import com.example.data.newDeposits.model.request.GetOpenExchangeCardRequest
import com.example.data.newDeposits.model.request.MoneyboxDataRequest
import com.example.data.newDeposits.model.request.OpenDepositRequest
import com.example.data.newDeposits.model.request.PartWithdrawalRequest
import com.example.data.newDeposits.model.request.PercentStrategyRequest
import com.example.data.newDeposits.model.request.PrepareAnnulmentRequest
import com.example.data.newDeposits.model.request.RefillCardsRequest
import com.example.data.newDeposits.model.request.RejectLongationRequest
import com.example.data.newDeposits.model.request.SendStatementRequest
import com.example.data.newDeposits.model.response.AgOpenDepositResponse
import com.example.data.newDeposits.model.response.ApproveLongationResponse
import com.example.data.newDeposits.model.response.ArchiveDepositsResponse
import com.example.data.newDeposits.model.response.CardForDepositResponse
import com.example.data.newDeposits.model.response.CardsForAnnulmentResponse
import com.example.data.newDeposits.model.response.ContractPreviewResponse
import com.example.data.newDeposits.model.response.CurrencyExchangeDepositOptionsResponse
import com.example.data.newDeposits.model.response.DepositChangesResponse
import com.example.data.newDeposits.model.response.DepositGPayDetailsResponse
import com.example.data.newDeposits.model.response.DepositGPayFrameResponse
import com.example.data.newDeposits.model.response.DepositGPayStatusResponse
import com.example.data.newDeposits.model.response.DepositInfoResponse
import com.example.data.newDeposits.model.response.DepositSendContractResponse
import com.example.data.newDeposits.model.response.DepositsResponse
import com.example.data.newDeposits.model.response.ExchangeResponse
import com.example.data.newDeposits.model.response.GetDepositExchangeDataResponse
import com.example.data.newDeposits.model.response.MoneyboxContractResponse
import com.example.data.newDeposits.model.response.OpenAndRefillCardResponse
import com.example.data.newDeposits.model.response.OpenDepositResponse
import com.example.data.newDeposits.model.response.PrepareAnnulmentResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime. For methods declaring a non-null, non-Unit
 * return type, a successful response with an empty body raises an exception instead of returning
 * null.
 */
interface NewDepositsApi {

    /**
     * Returns an ExchangeResponse directly. confirmExchange near the end takes a separate
     * ConfirmExchangeRequest and yields the shared BaseConfirmResponse instead.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun exchange(@Body request: BaseRequest<ExchangeRequest>): ExchangeResponse

    /**
     * Takes the same PartWithdrawalRequest as withdrawDepositConfirmation below. This method
     * returns a BaseConfirmResponse, while the other returns nothing, so the two calls differ only
     * in method and result.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun withdrawDeposit(@Body body: BaseRequest<PartWithdrawalRequest>): BaseConfirmResponse

    /**
     * Declared without a return type, so it completes with Unit. A non-2xx status still throws,
     * but any response body is discarded.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun withdrawDepositConfirmation(@Body body: BaseRequest<PartWithdrawalRequest>)

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getRefillCards(@Body body: BaseRequest<RefillCardsRequest>): OpenAndRefillCardResponse

    /**
     * getOpenExchangeCard further down decodes into this same CardForDepositResponse type.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getCardsForOpen(@Body body: BaseRequest<CardsForOpenRequest>): CardForDepositResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getContractForPreview(@Body body: BaseRequest<ContractPreviewRequest>): ContractPreviewResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun openDeposit(@Body body: BaseRequest<OpenDepositRequest>): OpenDepositResponse

    /**
     * getArchive and getLinkedDeposits take the same GetDepositsRequest, and getLinkedDeposits
     * also decodes into DepositsResponse. Which set of deposits comes back therefore depends on
     * the method called and the body contents, not on the types.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getDeposits(@Body body: BaseRequest<GetDepositsRequest>): DepositsResponse

    /**
     * Decoded as a list, so the reply must convert to a collection of ArchiveDepositsResponse. An
     * empty collection yields an empty list rather than null.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getArchive(@Body body: BaseRequest<GetDepositsRequest>): List<ArchiveDepositsResponse>

    /**
     * Gets its own ApproveLongationResponse, whereas rejectLongation near the end returns the
     * shared BaseConfirmResponse.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun approveLongation(@Body body: BaseRequest<ApproveLongationRequest>): ApproveLongationResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun preparationForAnnulment(@Body body: BaseRequest<PrepareAnnulmentRequest>): PrepareAnnulmentResponse

    /**
     * Like getArchive, getDepositDetails and getPrestatementList, this returns a list that can be
     * empty.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getCardForRejectLongation(@Body body: BaseRequest<CardRejectLongationRequest>): List<CardsForAnnulmentResponse>

    /**
     * Yields DepositApiStatement items, a different type from the DepositStatementDb rows handled
     * by DepositsStatementsDao.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getDepositDetails(@Body request: BaseRequest<DepositDetailRequest>): List<DepositApiStatement>

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getDepositInfo(@Body body: BaseRequest<DepositOperationsRequest>): DepositInfoResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun sendStatementOnEmail(@Body request: BaseRequest<SendStatementRequest>): SendStatementsResponse

    /**
     * Uses RefillCommissionRequest, a type separate from the DepositRefillRequest sent by
     * refillDeposit, so each call needs its own request object.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getCommission(@Body request: BaseRequest<RefillCommissionRequest>): RefillCommissionResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun refillDeposit(@Body request: BaseRequest<DepositRefillRequest>): DepositRefillResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun agOpenDeposit(@Body body: BaseRequest<AgOpenDepositRequest>): AgOpenDepositResponse

    /**
     * Decodes into DepositGPayStatusResponse, the same type getGPayStatus returns, so one response
     * type covers both status checks.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getAgOpenStatus(@Body request: BaseRequest<DepositAgOpenStatusRequest>): DepositGPayStatusResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getExchangeData(@Body request: BaseRequest<GetDepositExchangeDataRequest>): GetDepositExchangeDataResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun exchangeOptions(@Body request: BaseRequest<ExchangeOptionsRequest>): CurrencyExchangeDepositOptionsResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getGPayFrame(@Body request: BaseRequest<DepositGPayFrameRequest>): DepositGPayFrameResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getOpenExchangeCard(@Body request: BaseRequest<GetOpenExchangeCardRequest>): CardForDepositResponse

    /**
     * Returns Unit like changeMethodGetPercent and createRegularDepositRefill. Success is
     * signalled only by the call completing, and failures surface only as thrown exceptions.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun changeDepositName(@Body body: BaseRequest<DepositNameRequest>)

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getGPayDetails(@Body request: BaseRequest<DepositGPayDetailsRequest>): DepositGPayDetailsResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getGPayStatus(@Body request: BaseRequest<DepositGPayStatusRequest>): DepositGPayStatusResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun sendContract(@Body request: BaseRequest<DepositSendContractRequest>): DepositSendContractResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getPrestatementList(@Body body: BaseRequest<DepositPrestatementRequest>): List<PrestatementListResponse>

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getLinkedDeposits(@Body body: BaseRequest<GetDepositsRequest>): DepositsResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun changeMethodGetPercent(@Body body: BaseRequest<PercentStrategyRequest>)

    /**
     * Among the moneybox methods, this one returns DepositChangesResponse.
     * getContractPreviewMoneybox takes a different request type, MoneyboxDataRequest, and returns
     * MoneyboxContractResponse.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun changeMoneyboxConditions(@Body request: BaseRequest<DataNewMoneyboxRequest>): DepositChangesResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun createRegularDepositRefill(@Body body: BaseRequest<CreateRegularDepositRefillRequest>)

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun getContractPreviewMoneybox(@Body request: BaseRequest<MoneyboxDataRequest>): MoneyboxContractResponse

    /**
     * Returns BaseConfirmResponse, the type also returned by withdrawDeposit and confirmExchange.
     */
    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun rejectLongation(@Body body: BaseRequest<RejectLongationRequest>): BaseConfirmResponse

    @POST("deposits")
    @ApiVersion(version = "v1")
    suspend fun confirmExchange(@Body request: BaseRequest<ConfirmExchangeRequest>): BaseConfirmResponse
}
