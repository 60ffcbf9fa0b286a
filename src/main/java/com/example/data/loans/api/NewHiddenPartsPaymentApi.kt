/*
 * Five suspend Retrofit POSTs, all to credits/part-payment under @ApiVersion("v1"). Each wraps its
 * request in BaseRequest and decodes the reply into the same HiddenPartsPaymentNewResponse.
 * Because the path and response type are shared, only the wrapped request type separates the
 * calls, so callers must read whichever response fields fit the step they sent.
 */
package com.example.data.loans.api

import com.example.data.base.BaseRequest
import com.example.data.fast_cash_fop.model.CancelPartPaymentRequest
import com.example.data.fast_cash_fop.model.ConfirmLoanRequest
import com.example.data.fast_cash_fop.model.GetDocumentRequest
import com.example.data.fast_cash_fop.model.GetInfoPartPaymentsRequest
import com.example.data.fast_cash_fop.model.StartConfirmRequest
import com.example.data.loans.models.response.HiddenPartsPaymentNewResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface NewHiddenPartsPaymentApi {
    @ApiVersion("v1")
    @POST("credits/part-payment")
    suspend fun getInfo(@Body flowRequest: BaseRequest<GetInfoPartPaymentsRequest>): HiddenPartsPaymentNewResponse

    @ApiVersion("v1")
    @POST("credits/part-payment")
    suspend fun getDocument(@Body flowRequest: BaseRequest<GetDocumentRequest>): HiddenPartsPaymentNewResponse

    /**
     * ConfirmLoanRequest and StartConfirmRequest here come from the fast_cash_fop package, not the
     * same-named loans.model classes that NewLoansApi takes.
     */
    @ApiVersion("v1")
    @POST("credits/part-payment")
    suspend fun confirmLoan(@Body flowRequest: BaseRequest<ConfirmLoanRequest>): HiddenPartsPaymentNewResponse

    @ApiVersion("v1")
    @POST("credits/part-payment")
    suspend fun startConfirm(@Body flowRequest: BaseRequest<StartConfirmRequest>): HiddenPartsPaymentNewResponse

    @ApiVersion("v1")
    @POST("credits/part-payment")
    suspend fun cancelLoan(@Body flowRequest: BaseRequest<CancelPartPaymentRequest>): HiddenPartsPaymentNewResponse
}
