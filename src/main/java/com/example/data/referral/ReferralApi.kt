/*
 * Declares the Retrofit endpoints for referrals. All three POST to the same "referral" path at v1
 * and differ only in the body type they send. The getLink call is a coroutine, while the other two
 * return RxJava Singles.
 */
package com.example.data.referral

import com.example.data.base.BaseRequest
import com.example.data.more.model.request.InviteReferralRequest
import com.example.data.more.model.request.LimitLinkRequest
import com.example.data.more.model.request.LimitReferralRequest
import com.example.data.more.model.response.ReferralLimitResponse
import com.example.data.more.model.response.ReferralLinkResponse
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ReferralApi {

    @POST("referral")
    @ApiVersion("v1")
    fun getLimitReferral(
        @Body limitReferralRequest: BaseRequest<LimitReferralRequest>
    ): Single<ReferralLimitResponse>

    /**
     * This call is a suspend function and returns the response directly, so failures are thrown to
     * the caller instead of being emitted as an error.
     */
    @POST("referral")
    @ApiVersion("v1")
    suspend fun getLink(
        @Body limitReferralRequest: BaseRequest<LimitLinkRequest>
    ): ReferralLinkResponse

    /**
     * Invites reuse the limit response type, so callers read the result the same way as for
     * getLimitReferral.
     */
    @POST("referral")
    @ApiVersion("v1")
    fun sendInvite(
        @Body limitReferralRequest: BaseRequest<InviteReferralRequest>
    ): Single<ReferralLimitResponse>

}
