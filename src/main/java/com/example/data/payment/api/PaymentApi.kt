/*
 * Declares the repeat-payment endpoint as a suspend POST to payment/repeat. The body wraps
 * RepeatPaymentRequest in BaseRequest, and the reply is parsed into RepeatPaymentResponse.
 */
package com.example.data.payment.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.payment.model.RepeatPaymentRequest
import com.example.data.payment.model.RepeatPaymentResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentApi {

    @ApiVersion(version = "v1")
    @POST("payment/repeat")
    suspend fun repeatPayment(
        @Body request: BaseRequest<RepeatPaymentRequest>,
    ): RepeatPaymentResponse
}
