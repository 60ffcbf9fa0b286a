/*
 * Declares the Retrofit calls for p2p transfers and r2p flows, each POSTing a BaseRequest body to
 * one of two v1 paths. Many methods share a path and some share a request type, so the server can
 * tell them apart only by what the caller puts in the request. Most methods return RxJava Singles,
 * which start no request until subscribed. The two suspend variants return the body directly for
 * coroutine callers.
 */
package com.example.data.p2p.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.p2p.model.request.GetR2pRequest
import com.example.data.p2p.model.request.P2pAdditionalCardsRequest
import com.example.data.p2p.model.request.P2pConfirmPayRequest
import com.example.data.p2p.model.request.P2pRequest
import com.example.data.p2p.model.request.P2pSendPayRequest
import com.example.data.p2p.model.request.R2pConfirmPayRequest
import com.example.data.p2p.model.request.R2pConstructorRequest
import com.example.data.p2p.model.request.R2pRequest
import com.example.data.p2p.model.request.R2pSendPayRequest
import com.example.data.p2p.model.response.CardAliasResponse
import com.example.data.p2p.model.response.GetR2pResponse
import com.example.data.p2p.model.response.P2pResponse
import com.example.data.p2p.model.response.P2pSuccessResponse
import com.example.data.p2p.model.response.R2pConstructorResponse
import com.example.data.p2p.model.response.R2pSuccessResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface P2pApi {
    @ApiVersion(version = "v1")
    @POST("p2p/send")
    fun getConstructor(@Body request: BaseRequest<P2pRequest>): Single<P2pResponse>

    /**
     * This is the coroutine form of getConstructor. It returns the parsed body directly, and an
     * HTTP or network failure is thrown to the caller instead of being emitted as a Single error.
     */
    @ApiVersion(version = "v1")
    @POST("p2p/send")
    suspend fun getConstructorSuspend(@Body request: BaseRequest<P2pRequest>): P2pResponse

    /**
     * getCommission has the same path and body type as getConstructor, so only the P2pRequest
     * contents built by the caller decide which result the server returns.
     */
    @ApiVersion(version = "v1")
    @POST("p2p/send")
    fun getCommission(@Body request: BaseRequest<P2pRequest>): Single<P2pResponse>

    @ApiVersion(version = "v1")
    @POST("p2p/send")
    suspend fun getCommissionSuspend(@Body request: BaseRequest<P2pRequest>): P2pResponse

    /**
     * The response body is read as a list of CardAliasResponse, not as a single object.
     */
    @ApiVersion(version = "v1")
    @POST("p2p/send")
    fun getAdditionalCards(@Body request: BaseRequest<P2pAdditionalCardsRequest>): Single<List<CardAliasResponse>>

    @ApiVersion(version = "v1")
    @POST("p2p/send")
    fun sendPay(@Body request: BaseRequest<P2pSendPayRequest>): Single<P2pSuccessResponse>

    /**
     * confirmPay and cancelPay share P2pConfirmPayRequest on the same path, and their responses
     * are typed as Any. Callers get no declared response shape and mostly use the Single as a
     * completion signal.
     */
    @ApiVersion(version = "v1")
    @POST("p2p/send")
    fun confirmPay(@Body request: BaseRequest<P2pConfirmPayRequest>): Single<Any>

    @ApiVersion(version = "v1")
    @POST("p2p/send")
    fun cancelPay(@Body request: BaseRequest<P2pConfirmPayRequest>): Single<Any>

    /**
     * The r2p methods from here on all use the r2p path. As with the p2p calls, the request type
     * and its contents separate the operations.
     */
    @ApiVersion(version = "v1")
    @POST("r2p")
    fun sendR2P(@Body request: BaseRequest<R2pRequest>): Single<R2pSuccessResponse>

    @ApiVersion(version = "v1")
    @POST("r2p")
    fun getR2P(@Body request: BaseRequest<GetR2pRequest>): Single<GetR2pResponse>

    @ApiVersion(version = "v1")
    @POST("r2p")
    fun getR2pConstructor(@Body request: BaseRequest<R2pConstructorRequest>): Single<R2pConstructorResponse>

    @ApiVersion(version = "v1")
    @POST("r2p")
    fun sendR2pPay(@Body request: BaseRequest<R2pSendPayRequest>): Single<R2pSuccessResponse>

    /**
     * cancelR2pPay and confirmR2pPay take the same R2pConfirmPayRequest type, so only the body's
     * contents tell them apart.
     */
    @ApiVersion(version = "v1")
    @POST("r2p")
    fun cancelR2pPay(@Body request: BaseRequest<R2pConfirmPayRequest>): Single<Any>

    @ApiVersion(version = "v1")
    @POST("r2p")
    fun confirmR2pPay(@Body request: BaseRequest<R2pConfirmPayRequest>): Single<Any>
}
