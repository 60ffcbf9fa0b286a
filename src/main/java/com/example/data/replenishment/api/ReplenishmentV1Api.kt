/*
 * Declares the suspending Retrofit calls that fetch a v1 replenishment transfer frame and its
 * status. Both calls POST to the same replenishment path with the payload wrapped in BaseRequest.
 * They differ only in body and response type, and each returns the parsed response or throws.
 */
package com.example.data.replenishment.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.replenishment.model.request.StatusTransferFrameRequest
import com.example.data.replenishment.model.request.TransferFrameRequest
import com.example.data.replenishment.model.response.GetStatusTransferFrameResponse
import com.example.data.replenishment.model.response.GetTransferResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReplenishmentV1Api {

    @ApiVersion(version = "v1")
    @POST("replenishment")
    suspend fun getTransferFrame(
        @Body request: BaseRequest<TransferFrameRequest>,
    ): GetTransferResponse

    /**
     * Posts to the same path as getTransferFrame, with a status request body instead.
     */
    @ApiVersion(version = "v1")
    @POST("replenishment")
    suspend fun getStatusTransferFrame(
        @Body request: BaseRequest<StatusTransferFrameRequest>,
    ): GetStatusTransferFrameResponse
}
