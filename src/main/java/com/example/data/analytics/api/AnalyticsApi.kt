/*
 * Retrofit contract for the analytics endpoint. Both calls post a wrapped BannerRemoveRequest to
 * the same "analytics" path, and only the banner call reads a response body back.
 */
package com.example.data.analytics.api

import com.example.data.analytics.request.BannerRemoveRequest
import com.example.data.analytics.response.BannerRemoveResponse
import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {

    @POST("analytics")
    @ApiVersion("v1")
    suspend fun sendBannerRemoved(
        @Body request: BaseRequest<BannerRemoveRequest>
    ): BannerRemoveResponse

    @POST("analytics")
    @ApiVersion("v1")
    suspend fun sendFollowDeeplink(
        @Body request: BaseRequest<BannerRemoveRequest>
    )
}
