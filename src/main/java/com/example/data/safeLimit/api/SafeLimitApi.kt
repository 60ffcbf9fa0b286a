/*
 * Declares the Retrofit endpoints for the safe-limit and SKL flows: three suspend calls that
 * return the parsed response directly and four RxJava calls whose Single sends the request only
 * when subscribed. Every call is a POST to one of two paths, so the body, not the route, tells
 * operations apart.
 */
package com.example.data.safeLimit.api

import com.example.data.base.BaseRequest
import com.example.data.confirm.model.response.BaseConfirmResponse
import com.example.data.network.annotation.ApiVersion
import com.example.data.safeLimit.model.CreateSklResponse
import com.example.data.safeLimit.model.SafeLimitContractResponse
import com.example.data.safeLimit.model.SafeLimitOtpResponse
import com.example.data.safeLimit.model.SafeLimitReference
import com.example.data.safeLimit.model.SafeLimitRequest
import com.example.data.safeLimit.model.SafeLimitRequestRef
import com.example.data.safeLimit.model.SafeLimitResponse
import com.example.data.safeLimit.model.SklApplyRequest
import com.example.data.safeLimit.model.SklRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.MiniCaskoInProgressResponse

interface SafeLimitApi {
    /**
     * createSkl, openSkl and applySkl share this path, and the first two send the same
     * BaseRequest<SklRequest> type with only the response type differing, so the server must pick
     * the operation from the body contents.
     */
    @POST("insurance")
    @ApiVersion(version = "v1")
    suspend fun createSkl(@Body request: BaseRequest<SklRequest>): CreateSklResponse

    @POST("insurance")
    @ApiVersion(version = "v1")
    suspend fun openSkl(@Body request: BaseRequest<SklRequest>): BaseConfirmResponse

    @POST("insurance")
    @ApiVersion(version = "v1")
    suspend fun applySkl(@Body request: BaseRequest<SklApplyRequest>): MiniCaskoInProgressResponse

    /**
     * These three creditlimitinsurance calls send their request unwrapped and carry no ApiVersion,
     * unlike the insurance calls.
     */
    @POST("creditlimitinsurance")
    fun getData(@Body request: SafeLimitRequest): Single<SafeLimitResponse>

    @POST("creditlimitinsurance")
    fun openDeal(@Body request: SafeLimitRequest): Single<SafeLimitOtpResponse>

    @POST("creditlimitinsurance")
    fun openDealRef(@Body request: SafeLimitRequestRef): Single<SafeLimitReference>

    @POST("insurance")
    @ApiVersion(version = "v1")
    fun getContract(@Body request: BaseRequest<SafeLimitRequest>): Single<SafeLimitContractResponse>
}
