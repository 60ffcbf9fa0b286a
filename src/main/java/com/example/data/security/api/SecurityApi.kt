/*
 * Retrofit endpoints that read and change security settings, each a POST marked with ApiVersion v1
 * that returns an Rx Single.
 */
package com.example.data.security.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.security.model.GetSettingsResponse
import com.example.data.security.model.UpdateSettingsRequest
import com.example.data.security.model.UpdateSettingsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface SecurityApi {

    /**
     * The body type is Unit?, so callers send data = null and only the wrapper fields carry
     * information.
     */
    @ApiVersion("v1")
    @POST("security/get-setting")
    fun getSettings(@Body body: BaseRequest<Unit?>): Single<GetSettingsResponse>

    @ApiVersion("v1")
    @POST("security/update-setting")
    fun updateSettings(@Body body: BaseRequest<UpdateSettingsRequest>): Single<UpdateSettingsResponse>
}
