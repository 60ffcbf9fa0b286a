/*
 * Declares one suspend Retrofit endpoint that POSTs a BaseRequest-wrapped body to the same
 * "confirmation" path as ConfirmApi, kept in a separate interface.
 */
package com.example.data.confirm.api

import com.example.data.base.BaseRequest
import com.example.data.confirm.model.request.ConfirmationRequiredDiiaRequest
import com.example.data.confirm.model.response.ConfirmationRequiredDiiaResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfirmWithoutErrorApi {

    @ApiVersion(version = "v1")
    @POST("confirmation")
    suspend fun confirmationRequiredDiia(@Body request: BaseRequest<ConfirmationRequiredDiiaRequest>): ConfirmationRequiredDiiaResponse
}
