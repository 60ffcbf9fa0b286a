/*
 * Declares the Retrofit endpoints for QR invoice acquiring. Each method is a POST whose body is a
 * BaseRequest wrapping a request type for that operation, and each carries @ApiVersion v1. All but
 * one post to the same qr-acquiring path, so the path alone does not tell these operations apart.
 * The returned Single or Completable is cold, so no request is sent until something subscribes.
 * Responses come back as raw response classes, and QrAcquiringDataSporeImpl maps them to domain
 * models.
 */
package com.example.data.qr_acquiring.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.qr_acquiring.model.request.CancelInvoiceRequest
import com.example.data.qr_acquiring.model.request.DetailsInvoiceRequest
import com.example.data.qr_acquiring.model.request.MakeInvoiceRequest
import com.example.data.qr_acquiring.model.request.MerchantsRequest
import com.example.data.qr_acquiring.model.request.OpenInvoiceRequest
import com.example.data.qr_acquiring.model.request.RefundInvoiceRequest
import com.example.data.qr_acquiring.model.request.RepeatInvoiceRequest
import com.example.data.qr_acquiring.model.request.ShareInvoiceByPhoneRequest
import com.example.data.qr_acquiring.model.request.TransactionListRequest
import com.example.data.qr_acquiring.model.response.CancelInvoiceResponse
import com.example.data.qr_acquiring.model.response.DetailsInvoiceResponse
import com.example.data.qr_acquiring.model.response.MakeInvoiceResponse
import com.example.data.qr_acquiring.model.response.MerchantsResponse
import com.example.data.qr_acquiring.model.response.OpenInvoiceResponse
import com.example.data.qr_acquiring.model.response.QrInvoiceStatusResponse
import com.example.data.qr_acquiring.model.response.RepeatInvoiceResponse
import com.example.data.qr_acquiring.model.response.TransactionListResponse
import com.example.data.signing_screen.request.GetInfoRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface QrAcquiringApi {

    /**
     * Returns the raw merchants response, which the datastore converts with toModel.
     */
    @ApiVersion(version = "v1")
    @POST("qr-acquiring")
    fun getMerchants(@Body request: BaseRequest<MerchantsRequest>): Single<MerchantsResponse>

    @ApiVersion(version = "v1")
    @POST("qr-acquiring")
    fun getOpenInvoice(@Body request: BaseRequest<OpenInvoiceRequest>): Single<OpenInvoiceResponse>

    /**
     * Despite the name makeInvoke, this call creates an invoice, and the datastore exposes it as
     * makeInvoice.
     */
    @ApiVersion(version = "v1")
    @POST("qr-acquiring")
    fun makeInvoke(@Body request: BaseRequest<MakeInvoiceRequest>): Single<MakeInvoiceResponse>

    @ApiVersion(version = "v1")
    @POST("qr-acquiring")
    fun getTransactionsList(@Body request: BaseRequest<TransactionListRequest>): Single<TransactionListResponse>

    /**
     * The response is reduced by the datastore to its nullable result flag.
     */
    @ApiVersion(version = "v1")
    @POST("qr-acquiring")
    fun cancelInvoice(@Body request: BaseRequest<CancelInvoiceRequest>): Single<CancelInvoiceResponse>

    @ApiVersion(version = "v1")
    @POST("qr-acquiring")
    fun repeatInvoice(@Body request: BaseRequest<RepeatInvoiceRequest>): Single<RepeatInvoiceResponse>

    /**
     * As a Completable, no response body is read, so only network or non-success HTTP failures
     * reach the caller, as errors.
     */
    @ApiVersion(version = "v1")
    @POST("qr-acquiring")
    fun shareInvoiceByPhone(@Body request: BaseRequest<ShareInvoiceByPhoneRequest>): Completable

    @ApiVersion(version = "v1")
    @POST("qr-acquiring")
    fun getInvoiceDetails(@Body request: BaseRequest<DetailsInvoiceRequest>): Single<DetailsInvoiceResponse>

    /**
     * This is the only endpoint on the signing-screen path. It takes a GetInfoRequest from the
     * signing_screen package but returns a QR invoice status response.
     */
    @ApiVersion(version = "v1")
    @POST("signing-screen")
    fun getInfo(@Body request: BaseRequest<GetInfoRequest>): Single<QrInvoiceStatusResponse>

    /**
     * Like shareInvoiceByPhone, this completes without a value, so a refund's outcome is known
     * only from completion or error.
     */
    @ApiVersion(version = "v1")
    @POST("qr-acquiring")
    fun refundInvoice(@Body request: BaseRequest<RefundInvoiceRequest>): Completable
}
