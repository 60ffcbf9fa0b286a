/*
 * Declares suspend Retrofit endpoints for the confirmation flow. Every method POSTs a
 * BaseRequest-wrapped body to the same relative path "confirmation" and is tagged with ApiVersion
 * "v1". Because the path is shared, the request body is the only thing that differs between these
 * calls.
 */
package com.example.data.confirm.api

import com.example.data.base.BaseRequest
import com.example.data.confirm.model.request.CheckBiometryRequest
import com.example.data.confirm.model.request.CheckPinRequest
import com.example.data.confirm.model.request.ConfirmEdsAgreementRequest
import com.example.data.confirm.model.request.Sign2KsaRequest
import com.example.data.confirm.model.request.StoreSignatureRequest
import com.example.data.confirm.model.response.ConfirmEdsAgreementResponse
import com.example.data.confirm.model.response.Sign2KsaResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfirmApi {

    @ApiVersion(version = "v1")
    @POST("confirmation")
    suspend fun confirmEdsAgreement(@Body request: BaseRequest<ConfirmEdsAgreementRequest>): ConfirmEdsAgreementResponse

    /**
     * This shares its response model with confirmEdsAgreement, so PIN results are read from the
     * same ConfirmEdsAgreementResponse fields.
     */
    @ApiVersion(version = "v1")
    @POST("confirmation")
    suspend fun checkPin(@Body request: BaseRequest<CheckPinRequest>): ConfirmEdsAgreementResponse

    /**
     * The biometry check also returns ConfirmEdsAgreementResponse, like the two calls above.
     */
    @ApiVersion(version = "v1")
    @POST("confirmation")
    suspend fun checkBiometry(@Body request: BaseRequest<CheckBiometryRequest>): ConfirmEdsAgreementResponse

    @ApiVersion(version = "v1")
    @POST("confirmation")
    suspend fun sign2Ksa(@Body request: BaseRequest<Sign2KsaRequest>): Sign2KsaResponse

    /**
     * This returns the same Sign2KsaResponse as sign2Ksa, despite having its own request type.
     */
    @ApiVersion(version = "v1")
    @POST("confirmation")
    suspend fun storeSignature(@Body request: BaseRequest<StoreSignatureRequest>): Sign2KsaResponse
}
