/*
 * Retrofit interface for the limits and restrictions service, where all four suspend calls POST to
 * the same versioned path.
 */
package com.example.data.info.api

import com.example.data.base.BaseRequest
import com.example.data.info.model.request.LimitRestrRequest
import com.example.data.info.model.request.SaveLimitsRequest
import com.example.data.info.model.response.InstantTransferResponse
import com.example.data.info.model.response.LimitRestrResponse
import com.example.data.info.model.response.NbuLimitRestrResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface LimitsRestrictionsApi {
    /**
     * Since every method shares one path, only the body tells the server what is wanted; the data
     * store fills LimitRestrRequest differently per read, and the method chosen here fixes how the
     * reply is parsed.
     */
    @ApiVersion(version = "v3")
    @POST("limits-restrictions")
    suspend fun getInstantTransferByIban(@Body request: BaseRequest<LimitRestrRequest>): InstantTransferResponse

    @ApiVersion(version = "v3")
    @POST("limits-restrictions")
    suspend fun getLimits(@Body request: BaseRequest<LimitRestrRequest>): LimitRestrResponse

    @ApiVersion(version = "v3")
    @POST("limits-restrictions")
    suspend fun getNbuLimits(@Body request: BaseRequest<LimitRestrRequest>): NbuLimitRestrResponse

    @ApiVersion(version = "v3")
    @POST("limits-restrictions")
    suspend fun saveNewLimits(@Body request: BaseRequest<SaveLimitsRequest>)
}
