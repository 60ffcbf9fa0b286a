/*
 * Declares the Retrofit endpoints for video call verification. Each is a suspend POST whose body
 * is a BaseRequest envelope around a call-specific payload. The ApiVersion annotation tags each
 * call with a version string: v2 for token registration and moderator reporting, v1 for status
 * lookup.
 */
package com.example.data.video_call.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.video_call.model.request.ConnectedModeratorRequest
import com.example.data.video_call.model.request.VideoCallRequest
import com.example.data.video_call.model.request.VideoCallStatusRequest
import com.example.data.video_call.model.response.VideoCallResponse
import com.example.data.video_call.model.response.VideoCallStatusResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface VideoCallApi {

    @POST("videocall/register-client-token")
    @ApiVersion("v2")
    suspend fun registerClientToken(@Body request: BaseRequest<VideoCallRequest>): VideoCallResponse

    @POST("videocall/get-verification-status")
    @ApiVersion("v1")
    suspend fun getStatus(@Body request: BaseRequest<VideoCallStatusRequest>): VideoCallStatusResponse

    /**
     * Declares no return type, so callers get no response data back, only completion or a thrown
     * error.
     */
    @POST("videocall/connected-moderator")
    @ApiVersion("v2")
    suspend fun connectedModerator(@Body request: BaseRequest<ConnectedModeratorRequest>)
}
