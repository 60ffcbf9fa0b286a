/*
 * Retrofit endpoints for SEPA data, all posting to the same urgent-transfers path under the v1
 * version annotation; they differ only in body and response types.
 */
package com.example.data.sepa.api

import com.example.data.base.BaseRequest
import com.example.data.business.model.request.AccountSepaRequisitesRequest
import com.example.data.business.model.response.AccountSepaRequisitesResponse
import com.example.data.network.annotation.ApiVersion
import com.example.data.sepa.request.GetSepaDataRequest
import com.example.data.sepa.request.SetSepaCardRequest
import com.example.data.sepa.response.SepaDataResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface SepaApi {
    /**
     * As a suspend call, Retrofit returns the parsed body directly and throws on failure, unlike
     * the Single-based calls below.
     */
    @POST("urgent-transfers")
    @ApiVersion(version = "v1")
    suspend fun getAccountSepaRequisites(@Body body: BaseRequest<AccountSepaRequisitesRequest>): AccountSepaRequisitesResponse

    @POST("urgent-transfers")
    @ApiVersion(version = "v1")
    fun getSepaData(@Body request: BaseRequest<GetSepaDataRequest>): Single<SepaDataResponse>

    /**
     * Shares path and response type with getSepaData, so only the SetSepaCardRequest body tells
     * the two apart.
     */
    @POST("urgent-transfers")
    @ApiVersion(version = "v1")
    fun setCard(@Body request: BaseRequest<SetSepaCardRequest>): Single<SepaDataResponse>
}
