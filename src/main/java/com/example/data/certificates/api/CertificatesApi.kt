/*
 * Declares the Retrofit endpoints for certificates, statements and requisites, each returning an
 * RxJava Single that emits one decoded response or an error. Every method posts to the same
 * "certificates" path and carries the same ApiVersion value of "v1", so the path never tells two
 * calls apart. What each call asks for is carried in the body, a BaseRequest wrapping a
 * method-specific request object. Ten of the methods decode into the shared
 * GetStatementCardResponse type.
 */
package com.example.data.certificates.api

import com.example.data.base.BaseRequest
import com.example.data.certificates.model.request.GetAccountsByFilterRequest
import com.example.data.certificates.model.request.GetCardClosureCertificateRequest
import com.example.data.certificates.model.request.GetCertificateOfAccountsRequest
import com.example.data.certificates.model.request.GetCertificateOfCreditsRequest
import com.example.data.certificates.model.request.GetRequisitesCardRequest
import com.example.data.certificates.model.request.GetRequisitesCreditRequest
import com.example.data.certificates.model.request.GetStatementCardRequest
import com.example.data.certificates.model.request.GetStatementCreditRequest
import com.example.data.certificates.model.request.GetStatementDepositRequest
import com.example.data.certificates.model.request.InfoRequest
import com.example.data.certificates.model.request.SendCertificateFromDeclarationsRequest
import com.example.data.certificates.model.response.GetAccountsByFilterResponse
import com.example.data.certificates.model.response.GetClosedCardsResponse
import com.example.data.certificates.model.response.GetStatementCardResponse
import com.example.data.certificates.model.response.InfoResponse
import com.example.data.network.annotation.ApiVersion
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface CertificatesApi {

    /**
     * Takes the generic InfoRequest, which CertificatesDataStoreImpl fills with the literal
     * "getInfo", so the requested operation travels inside the body.
     */
    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getInfo(@Body request: BaseRequest<InfoRequest>): Single<InfoResponse>

    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getAccountsByFilter(@Body request: BaseRequest<GetAccountsByFilterRequest>): Single<GetAccountsByFilterResponse>

    /**
     * Uses the same InfoRequest body type as getInfo but is decoded as GetClosedCardsResponse, so
     * only the string inside the body separates the two calls on the wire.
     */
    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getClosedCards(@Body request: BaseRequest<InfoRequest>): Single<GetClosedCardsResponse>

    /**
     * GetStatementCardResponse is the result type of this method and the nine after it, so a
     * change to its fields affects how all ten responses are decoded.
     */
    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getStatementCard(@Body request: BaseRequest<GetStatementCardRequest>): Single<GetStatementCardResponse>

    /**
     * Reuses the card statement response type even though the request is built from a deposit
     * contract reference.
     */
    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getStatementDeposit(@Body request: BaseRequest<GetStatementDepositRequest>): Single<GetStatementCardResponse>

    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getStatementCredit(@Body request: BaseRequest<GetStatementCreditRequest>): Single<GetStatementCardResponse>

    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getCertificateOfAccounts(@Body request: BaseRequest<GetCertificateOfAccountsRequest>): Single<GetStatementCardResponse>

    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getCertificateOfCredits(@Body request: BaseRequest<GetCertificateOfCreditsRequest>): Single<GetStatementCardResponse>

    /**
     * Takes no request-specific fields beyond the operation name that the data store puts into the
     * InfoRequest.
     */
    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getCertificateOfDebt(@Body request: BaseRequest<InfoRequest>): Single<GetStatementCardResponse>

    /**
     * Decodes card requisites into the same response type as statements, so callers read both from
     * one model.
     */
    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getRequisitesCard(@Body request: BaseRequest<GetRequisitesCardRequest>): Single<GetStatementCardResponse>

    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getRequisitesCredit(@Body request: BaseRequest<GetRequisitesCreditRequest>): Single<GetStatementCardResponse>

    /**
     * Sends a date range and an email address rather than a product reference, yet decodes into
     * the same response type as the other documents.
     */
    @POST("certificates")
    @ApiVersion(version = "v1")
    fun sendCertificateFromDeclarations(@Body request: BaseRequest<SendCertificateFromDeclarationsRequest>): Single<GetStatementCardResponse>

    /**
     * The body is built from a nullable list of card identifiers and a language.
     */
    @POST("certificates")
    @ApiVersion(version = "v1")
    fun getCardClosureCertificate(@Body request: BaseRequest<GetCardClosureCertificateRequest>): Single<GetStatementCardResponse>
}
