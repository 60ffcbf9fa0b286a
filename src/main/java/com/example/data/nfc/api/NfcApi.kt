/*
 * Declares Retrofit suspend POST endpoints for NFC pay token, pay pass and click-to-pay status
 * change. Each endpoint takes its payload wrapped in BaseRequest and is tagged with ApiVersion v1.
 */
package com.example.data.nfc.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.nfc.model.request.ClickToPayChangeStatusRequest
import com.example.data.nfc.model.request.PayGetTokenRequest
import com.example.data.nfc.model.request.PayPassRequest
import com.example.data.nfc.model.response.PayGetTokenResponse
import com.example.data.nfc.model.response.PayPassResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NfcApi {

    @ApiVersion(version = "v1")
    @POST("nfc/pay/get-token")
    suspend fun getToken(@Body request: BaseRequest<PayGetTokenRequest>): PayGetTokenResponse

    @ApiVersion(version = "v1")
    @POST("nfc/pay/pass")
    suspend fun pass(@Body request: BaseRequest<PayPassRequest>): PayPassResponse

    /**
     * Returns Unit, so the response body is never read and a caller learns of failure only through
     * a thrown exception.
     */
    @ApiVersion(version = "v1")
    @POST("nfc/click-to-pay/change-status")
    suspend fun changeStatusClickToPay(@Body request: BaseRequest<ClickToPayChangeStatusRequest>)

}
