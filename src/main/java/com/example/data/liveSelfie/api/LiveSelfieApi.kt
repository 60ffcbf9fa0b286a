/*
 * Retrofit interface for the live-selfie endpoint, which receives its payload wrapped in
 * BaseRequest.
 */
package com.example.data.liveSelfie.api

import com.example.data.base.BaseRequest
import com.example.data.liveSelfie.model.request.LiveSelfieSetRequest
import com.example.data.liveSelfie.model.response.LiveSelfieSetResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveSelfieApi {

    /**
     * The version tag comes from the project's own ApiVersion annotation, and the call is a
     * suspend POST.
     */
    @ApiVersion(version = "v1")
    @POST("live-selfie")
    suspend fun set(
        @Body body: BaseRequest<LiveSelfieSetRequest>
    ): LiveSelfieSetResponse
}
