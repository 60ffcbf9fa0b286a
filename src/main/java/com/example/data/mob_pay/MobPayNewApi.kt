/*
 * Retrofit interface for phone top-up: all six calls are suspend POSTs to the same phone/top-up
 * path marked v1, so only the body tells the operations apart, as with the action field of
 * MobGetCommissionRequest. Each body is a BaseRequest wrapped around a request class, and replies
 * are decoded into the Api response types.
 */
package com.example.data.mob_pay

import com.example.data.base.BaseRequest
import com.example.data.commonwallet.model.response.ApiCheckPhone
import com.example.data.commonwallet.model.response.ApiRecentTopups
import com.example.data.commonwallet.model.response.MobGetCommissionResponse
import com.example.data.commonwallet.model.response.SendMobPayResponse
import com.example.data.more.model.request.ResentTopupsRequest
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface MobPayNewApi {

    @ApiVersion("v1")
    @POST("phone/top-up")
    suspend fun getRecentTopups(@Body request: BaseRequest<ResentTopupsRequest>): List<ApiRecentTopups>

    @ApiVersion("v1")
    @POST("phone/top-up")
    suspend fun checkPhone(@Body request: BaseRequest<CheckPhoneMobPayRequest>): ApiCheckPhone

    /**
     * With no return type, any response body is discarded, so confirmPay and cancelPay report
     * failure only by throwing.
     */
    @ApiVersion("v1")
    @POST("phone/top-up")
    suspend fun confirmPay(@Body request: BaseRequest<ConfirmPayRequest>)

    @ApiVersion("v1")
    @POST("phone/top-up")
    suspend fun cancelPay(@Body request: BaseRequest<CancelPayRequest>)

    @ApiVersion("v1")
    @POST("phone/top-up")
    suspend fun sendPay(@Body request: BaseRequest<MobSendPayRequest>): SendMobPayResponse

    @ApiVersion("v1")
    @POST("phone/top-up")
    suspend fun getCommission(@Body request: BaseRequest<MobGetCommissionRequest>): MobGetCommissionResponse

}
