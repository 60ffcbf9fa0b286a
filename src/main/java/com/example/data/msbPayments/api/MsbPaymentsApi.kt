/*
 * Retrofit interface for the payment-creation endpoint. Each of the five suspend methods POSTs to
 * msb/payment-create with the v1 annotation. They differ only in the request model wrapped in
 * BaseRequest and the response type decoded. Nothing in the path or version tells the operations
 * apart, so the body type the caller picks decides what is being asked. As Retrofit suspend calls,
 * they throw on network or non-2xx failures rather than returning null.
 */
package com.example.data.msbPayments.api

import com.example.data.base.BaseRequest
import com.example.data.msbPayments.model.request.IbanPaymentGetCommissionRequest
import com.example.data.msbPayments.model.request.IbanPaymentIbanInfoRequest
import com.example.data.msbPayments.model.request.IbanPaymentInfoRequest
import com.example.data.msbPayments.model.request.IbanPaymentQrCodeRequest
import com.example.data.msbPayments.model.request.PaymentDataRequest
import com.example.data.msbPayments.model.response.IbanPaymentGetCommissionResponse
import com.example.data.msbPayments.model.response.IbanPaymentIbanInfoResponse
import com.example.data.msbPayments.model.response.IbanPaymentInfoResponse
import com.example.data.msbPayments.model.response.IbanPaymentQrCodeResponse
import com.example.data.msbPayments.model.response.PaymentResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

interface MsbPaymentsApi {
    @ApiVersion(version = "v1")
    @POST("msb/payment-create")
    suspend fun getInputData(
        @Body body: BaseRequest<IbanPaymentInfoRequest>
    ): IbanPaymentInfoResponse

    @ApiVersion(version = "v1")
    @POST("msb/payment-create")
    suspend fun getScannedQrCode(
        @Body body: BaseRequest<IbanPaymentQrCodeRequest>
    ): IbanPaymentQrCodeResponse

    @ApiVersion(version = "v1")
    @POST("msb/payment-create")
    suspend fun getIbanInfo(
        @Body body: BaseRequest<IbanPaymentIbanInfoRequest>
    ): IbanPaymentIbanInfoResponse

    @ApiVersion(version = "v1")
    @POST("msb/payment-create")
    suspend fun getCommission(
        @Body body: BaseRequest<IbanPaymentGetCommissionRequest>
    ): IbanPaymentGetCommissionResponse

    /**
     * This uses the same path as the lookups above, and only the PaymentDataRequest body marks it
     * as the payment call itself.
     */
    @ApiVersion(version = "v1")
    @POST("msb/payment-create")
    suspend fun pay(
        @Body body: BaseRequest<PaymentDataRequest>
    ): PaymentResponse
}
