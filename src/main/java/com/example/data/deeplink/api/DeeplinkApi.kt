/*
 * Declares a Retrofit endpoint that posts a wrapped link-check request and suspends until it can
 * return the parsed DeepLinkResponse, tagged with ApiVersion v1.
 */
package com.example.data.deeplink.api

import com.example.data.base.BaseRequest
import com.example.data.deeplink.model.request.DeepLinkRequest
import com.example.data.deeplink.model.response.DeepLinkResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface DeeplinkApi {

    @ApiVersion(version = "v1")
    @POST("link/check")
    suspend fun getDynamicLink(@Body request: BaseRequest<DeepLinkRequest>): DeepLinkResponse
}
