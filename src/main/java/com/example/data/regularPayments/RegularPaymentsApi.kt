/*
 * Declares the internal Retrofit endpoints for regular payments. Every call is a suspend POST
 * whose body is wrapped in BaseRequest. Four of them return typed responses, and the add, delete
 * and edit calls return nothing, so callers learn of success only because no exception is thrown.
 */
package com.example.data.regularPayments

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.regularPayments.request.AddRegularPaymentRequest
import com.example.data.regularPayments.request.DeleteRegularPaymentRequest
import com.example.data.regularPayments.request.EditRegularPaymentRequest
import com.example.data.regularPayments.request.GetRegularPaymentInfoRequest
import com.example.data.regularPayments.request.GetRegularPaymentStatementRequest
import com.example.data.regularPayments.request.GetRegularPaymentsPeriod
import com.example.data.regularPayments.responce.RegularPaymentHistoryResponse
import com.example.data.regularPayments.responce.RegularPaymentInfoResponse
import com.example.data.regularPayments.responce.RegularPaymentsCalendarResponse
import com.example.data.regularPayments.responce.RegularPaymentsPeriodResponse

import retrofit2.http.Body
import retrofit2.http.POST

internal interface RegularPaymentsApi {

    /**
     * The body carries Unit, so only the BaseRequest wrapper is sent, with no payload of its own.
     */
    @POST("regular-payment/calendar")
    @ApiVersion("v1")
    suspend fun getRegularPayments(@Body request: BaseRequest<Unit>): RegularPaymentsCalendarResponse

    @POST("regular-payment/add")
    @ApiVersion("v1")
    suspend fun addRegularPayment(@Body request: BaseRequest<AddRegularPaymentRequest>)

    /**
     * Deleting uses the same edit path as editRegularPayment but at v1. The two calls are told
     * apart only by API version and body type, so changing either annotation changes which
     * operation the server receives.
     */
    @POST("regular-payment/edit")
    @ApiVersion("v1")
    suspend fun deleteRegularPayment(@Body request: BaseRequest<DeleteRegularPaymentRequest>)

    @POST("regular-payment/edit")
    @ApiVersion("v2")
    suspend fun editRegularPayment(@Body request: BaseRequest<EditRegularPaymentRequest>)

    /**
     * The period values come from the dictionary endpoint rather than from a period-specific path.
     */
    @POST("regular-payment/dictionary")
    @ApiVersion("v1")
    suspend fun getPeriod(@Body request: BaseRequest<GetRegularPaymentsPeriod>): RegularPaymentsPeriodResponse

    /**
     * The statement for a regular payment is read from the history endpoint.
     */
    @POST("regular-payment/history")
    @ApiVersion("v1")
    suspend fun getPaymentStatement(@Body request: BaseRequest<GetRegularPaymentStatementRequest>): RegularPaymentHistoryResponse

    @POST("regular-payment/info")
    @ApiVersion("v1")
    suspend fun getRegularPaymentInfo(@Body request: BaseRequest<GetRegularPaymentInfoRequest>): RegularPaymentInfoResponse
}
