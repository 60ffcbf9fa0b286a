/*
 * Declares two Retrofit POST endpoints under crypto/, each taking its request wrapped in
 * BaseRequest and tagged with ApiVersion v1. EdsDataStoreImpl builds these bodies and maps the
 * responses to domain models.
 */
package com.example.data.eds.api

import com.example.data.base.BaseRequest
import com.example.data.eds.model.request.CheckDeviceKeyRequest
import com.example.data.eds.model.request.RegisterDeviceKeyRequest
import com.example.data.eds.model.response.CheckKeyResponse
import com.example.data.eds.model.response.RegisterDeviceKeyResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface CryptoApi {

    @ApiVersion(version = "v1")
    @POST("crypto/register-device-key")
    suspend fun registerKey(@Body body: BaseRequest<RegisterDeviceKeyRequest>): RegisterDeviceKeyResponse

    @ApiVersion(version = "v1")
    @POST("crypto/check-device-key")
    suspend fun checkKey(@Body body: BaseRequest<CheckDeviceKeyRequest>): CheckKeyResponse
}
