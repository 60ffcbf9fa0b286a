/*
 * A single Retrofit POST to eds; EdsDataStoreImpl chooses the operation through the first field of
 * RegisterKeyRequest.
 */
package com.example.data.eds.api

import com.example.data.eds.model.request.RegisterKeyRequest
import com.example.data.eds.model.response.RegisterKeyResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface EdsApi {

    @POST("eds")
    suspend fun registerKey(@Body body: RegisterKeyRequest): RegisterKeyResponse
}
