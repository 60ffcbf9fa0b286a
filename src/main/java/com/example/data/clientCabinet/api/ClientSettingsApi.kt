/*
 * Retrofit interface that POSTs client settings, wrapped in BaseRequest, to save-client-setting
 * and is tagged ApiVersion v2. The returned Completable carries no response data, only completion
 * or an error.
 */
package com.example.data.clientCabinet.api

import com.example.data.base.BaseRequest
import com.example.data.clientCabinet.model.request.ClientSettingsRequest
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface ClientSettingsApi {

    @ApiVersion(version = "v2")
    @POST("client-cabinet/cabinet/save-client-setting")
    fun saveClientSetting(
        @Body body: BaseRequest<ClientSettingsRequest>,
    ): Completable

}
