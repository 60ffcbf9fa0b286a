/*
 * Retrofit contract for the profile backend, where every call is a POST to the same relative path
 * "profile", tagged with ApiVersion "v1" and sending its payload wrapped in BaseRequest. The
 * endpoint is shared, so the server tells the calls apart only by the request body. Each function
 * is suspend and returns the decoded response type.
 */
package com.example.data.profile.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.profile.model.request.ChangeEmailRequest
import com.example.data.profile.model.request.ChannelsRequest
import com.example.data.profile.model.request.MessengerTextRequest
import com.example.data.profile.model.request.ProfileSettingsRequest
import com.example.data.profile.model.response.ChannelsDataResponse
import com.example.data.profile.model.response.MessengerTextResponse
import com.example.data.profile.model.response.ProfilePersonalDataResponse
import com.example.data.profile.model.response.ProfileSettingsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileApi {
    @ApiVersion(version = "v1")
    @POST("profile")
    suspend fun getChannels(@Body request: BaseRequest<ChannelsRequest>): ChannelsDataResponse

    /**
     * Declares no return type, so any response body is ignored; failures still surface as
     * exceptions from the suspend call.
     */
    @ApiVersion(version = "v1")
    @POST("profile")
    suspend fun sendChangeEmail(@Body request: BaseRequest<ChangeEmailRequest>)

    @ApiVersion(version = "v1")
    @POST("profile")
    suspend fun getSettings(@Body request: BaseRequest<ProfileSettingsRequest>): ProfileSettingsResponse

    @ApiVersion(version = "v1")
    @POST("profile")
    suspend fun messengerText(@Body request: BaseRequest<MessengerTextRequest>): MessengerTextResponse

    /**
     * Reuses ProfileSettingsRequest as its body type, so it differs from getSettings only by the
     * action string put in the request.
     */
    @ApiVersion(version = "v1")
    @POST("profile")
    suspend fun getPersonalData(@Body request: BaseRequest<ProfileSettingsRequest>): ProfilePersonalDataResponse
}
