/*
 * Retrofit endpoint that POSTs a wrapped SaveDataRequest to save-data, marked with ApiVersion v1,
 * and suspends until the SaveDataResponse is parsed.
 */
package com.example.data.secret.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.secret.model.request.SaveDataRequest
import com.example.data.secret.model.response.SaveDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SecretApi {

    @ApiVersion("v1")
    @POST("save-data")
    suspend fun saveData(@Body request: BaseRequest<SaveDataRequest>): SaveDataResponse
}
