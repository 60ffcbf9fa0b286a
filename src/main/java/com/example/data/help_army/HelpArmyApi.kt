/*
 * Declares the Retrofit endpoints for funds: paying, listing, personal fund lifecycle, statistics,
 * transactions and archive. Most calls post a BaseRequest-wrapped body to the same v2 "funds"
 * path. For those, the body type is the only thing that tells one request from another. Calls that
 * return Single run when subscribed and report failures as error signals. The two suspend calls
 * return the parsed response directly and throw on failure.
 */
package com.example.data.help_army

import com.example.data.base.BaseRequest
import com.example.data.card_statement.model.response.CardStatementResponse
import com.example.data.help_army.model.request.ClosePersonalFundRequest
import com.example.data.help_army.model.request.ConfirmPersonalPaymentRequest
import com.example.data.help_army.model.request.CreatePersonalFundRequest
import com.example.data.help_army.model.request.CreatePersonalPaymentRequest
import com.example.data.help_army.model.request.FundStatementRequest
import com.example.data.help_army.model.request.GetFondsRequest
import com.example.data.help_army.model.request.InfoRequest
import com.example.data.help_army.model.request.PayFundRequest
import com.example.data.help_army.model.request.PersonalFundRequest
import com.example.data.help_army.model.request.PreparePersonalFundRequest
import com.example.data.help_army.model.response.ArchiveFundsResponse
import com.example.data.help_army.model.response.ClosePersonalFundResponse
import com.example.data.help_army.model.response.CreatePersonalFundResponse
import com.example.data.help_army.model.response.CreatePersonalPaymentResponse
import com.example.data.help_army.model.response.GetFundsResponse
import com.example.data.help_army.model.response.InfoResponse
import com.example.data.help_army.model.response.PaymentSuccessResponse
import com.example.data.help_army.model.response.PersonalFundResponse
import com.example.data.help_army.model.response.PreparePersonalFundResponse
import com.example.data.network.annotation.ApiVersion
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method is a POST with a JSON body. Version selection is expressed through the project's
 * ApiVersion annotation, not in the path.
 */
interface HelpArmyApi {

    @ApiVersion("v2")
    @POST("funds")
    fun pay(@Body request: BaseRequest<PayFundRequest>
    ): Single<PaymentSuccessResponse>

    @ApiVersion("v2")
    @POST("funds")
    fun getFunds(@Body request: BaseRequest<GetFondsRequest>
    ): Single<GetFundsResponse>

    /**
     * The only endpoint with no ApiVersion annotation and no BaseRequest wrapper. The InfoRequest
     * is sent as built by the caller.
     */
    @POST("biplan")
    fun getPaymentStatistics(@Body request: InfoRequest
    ): Single<InfoResponse>

    @ApiVersion("v2")
    @POST("funds")
    fun preparePersonalFund(@Body request: BaseRequest<PreparePersonalFundRequest>
    ): Single<PreparePersonalFundResponse>

    @ApiVersion("v2")
    @POST("funds")
    fun createPersonalFund(@Body request: BaseRequest<CreatePersonalFundRequest>
    ): Single<CreatePersonalFundResponse>

    @ApiVersion("v2")
    @POST("funds")
    fun getPersonalFund(@Body request: BaseRequest<PersonalFundRequest>
    ): Single<PersonalFundResponse>

    /**
     * Declared suspend rather than returning Single. A non-success response surfaces as a thrown
     * exception at the call site, not as an Rx error.
     */
    @ApiVersion("v2")
    @POST("funds")
    suspend fun createPersonalPayment(@Body request: BaseRequest<CreatePersonalPaymentRequest>
    ): CreatePersonalPaymentResponse

    @ApiVersion("v2")
    @POST("funds")
    fun confirmPersonalPayment(@Body request: BaseRequest<ConfirmPersonalPaymentRequest>
    ): Single<PaymentSuccessResponse>

    @ApiVersion("v2")
    @POST("funds")
    fun closePersonalFund(@Body request: BaseRequest<ClosePersonalFundRequest>
    ): Single<ClosePersonalFundResponse>

    /**
     * Uses version v1 and its own path, unlike the other fund calls. It answers with the card
     * statement response type.
     */
    @ApiVersion("v1")
    @POST("funds/transactions")
    fun getPersonalFundTransactions(@Body request: BaseRequest<FundStatementRequest>
    ): Single<CardStatementResponse>

    /**
     * Shares PreparePersonalFundRequest with preparePersonalFund. The data store tells the two
     * apart by the value it passes into that request.
     */
    @ApiVersion("v2")
    @POST("funds")
    suspend fun getArchive(@Body request: BaseRequest<PreparePersonalFundRequest>
    ): ArchiveFundsResponse

}
