/*
 * Retrofit interface in which every method POSTs its request object as the body to the same
 * relative path, urgentTransfers, resolved against the base URL the Retrofit instance was built
 * with. Because the path never varies, the server can tell the operations apart only by the body,
 * as the action and actClient fields of GetTransferRequest, SendMailRequest and SharingRequest
 * show. Methods returning Single are cold: no request is made until something subscribes, and
 * failures arrive as an onError signal. The suspend methods run when called from a coroutine and
 * return the converted body directly, throwing on failure instead.
 */
package com.example.data.urgent_transfers.api

import com.example.data.urgent_transfers.model.payout.response.EmailSendResponse
import com.example.data.urgent_transfers.model.payout.response.GetArchiveResponse
import com.example.data.urgent_transfers.model.payout.response.GetArchiveSwiftResponse
import com.example.data.urgent_transfers.model.payout.response.GetTransferResponse
import com.example.data.urgent_transfers.model.payout.response.PayoneerUrlResponse
import com.example.data.urgent_transfers.model.payout.response.SharingSendResponse
import com.example.data.urgent_transfers.model.payout.response.SwiftReceiptResponse
import com.example.data.urgent_transfers.model.payout.response.TransferConfirmResponse
import com.example.data.urgent_transfers.model.payout.response.TransferRefundPaymentMethodResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersCheckCSCResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersCheckSystemsResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersCheckSystemsSendResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersEditSearchResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersGetFeeSendResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersGetFieldsPayoutResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersGetPayMetSendResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersRefundSearchDataResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersSearchResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface TransfersApi {
    /**
     * Single-returning calls like this one issue a fresh HTTP request on every subscription, so
     * subscribing twice sends the body twice.
     */
    @POST("urgentTransfers")
    fun searchPayout(@Body request: TransfersSearchRequest): Single<TransfersSearchResponse>

    @POST("urgentTransfers")
    fun checkCSC(@Body request: TransfersCheckSCRequest): Single<TransfersCheckCSCResponse>

    @POST("urgentTransfers")
    fun getFieldsPayout(@Body request: TransfersGetFieldsRequest): Single<TransfersGetFieldsPayoutResponse>

    /**
     * Takes the same request type as getFieldsPayout; only the contents of the body and the
     * expected response type separate the two calls.
     */
    @POST("urgentTransfers")
    suspend fun getPayoneerUrl(@Body request: TransfersGetFieldsRequest): PayoneerUrlResponse

    @POST("urgentTransfers")
    fun checkSystemsPayout(@Body request: TransfersCheckSystemsRequest): Single<TransfersCheckSystemsResponse>

    /**
     * Shares TransferConfirmResponse with confirmTransfersSend, getConfirmEdit and
     * getConfirmRefund, so a change to that class affects all four calls.
     */
    @POST("urgentTransfers")
    fun confirmPayout(@Body request: TransfersConfirmPayoutRequest): Single<TransferConfirmResponse>

    @POST("urgentTransfers")
    suspend fun getRefundPaymentMethod(@Body request: TransfersRefundPaymentRequest): TransferRefundPaymentMethodResponse

    @POST("urgentTransfers")
    suspend fun refundTransferSearch(@Body request: TransfersRefundSearchRequest): TransfersRefundSearchDataResponse

    @POST("urgentTransfers")
    fun confirmTransfersSend(@Body request: TransfersConfirmRequest): Single<TransferConfirmResponse>

    @POST("urgentTransfers")
    fun getFeeSend(@Body request: TransfersGetFeeSendRequest): Single<TransfersGetFeeSendResponse>

    /**
     * Decodes into the same TransfersGetFeeSendResponse as getFeeSend while taking a different
     * request type.
     */
    @POST("urgentTransfers")
    fun getFeeSendNext(@Body request: TransfersGetFeeNextSendRequest): Single<TransfersGetFeeSendResponse>

    @POST("urgentTransfers")
    fun getPayMetSend(@Body request: TransfersGetPayMetSendRequest): Single<TransfersGetPayMetSendResponse>

    @POST("urgentTransfers")
    fun checkSystemsSend(@Body request: TransfersCheckSystemsSendRequest): Single<TransfersCheckSystemsSendResponse>

    @POST("urgentTransfers")
    fun getArchive(@Body request: UrgentTransfersgetArchiveRequest): Single<GetArchiveResponse>

    /**
     * Detail lookups reuse GetArchiveResponse from getArchive; the Swift variant below decodes
     * into GetArchiveSwiftResponse instead.
     */
    @POST("urgentTransfers")
    fun getArchiveDetails(@Body request: UrgentTransfersgetArchiveDetailRequest): Single<GetArchiveResponse>

    @POST("urgentTransfers")
    fun getArchiveDetailsSwift(@Body request: UrgentTransfersgetArchiveDetailSwitftRequest): Single<GetArchiveSwiftResponse>

    @POST("urgentTransfers")
    fun sendMail(@Body request: SendMailRequest): Single<EmailSendResponse>

    /**
     * The SendMailSwiftRequest body differs from SendMailRequest only in its default action,
     * send_email_swift versus sendEmail; both carry SendMailResults.
     */
    @POST("urgentTransfers")
    fun sendMailSwift(@Body request: SendMailSwiftRequest): Single<EmailSendResponse>

    @POST("urgentTransfers")
    fun share(@Body request: SharingRequest): Single<SharingSendResponse>

    @POST("urgentTransfers")
    suspend fun getSwiftReceipt(@Body request: GetSwiftReceiptRequest): SwiftReceiptResponse

    /**
     * GetTransferRequest defaults fill action, actClient and ProviderCode, so only the reference
     * needs supplying when those defaults are kept.
     */
    @POST("urgentTransfers")
    suspend fun getTransfer(@Body request: GetTransferRequest): GetTransferResponse

    @POST("urgentTransfers")
    suspend fun getConfirmEdit(@Body request: GetConfirmTransferRequest): TransferConfirmResponse

    @POST("urgentTransfers")
    suspend fun getConfirmRefund(@Body request: GetConfirmTransferRefundRequest): TransferConfirmResponse

    @POST("urgentTransfers")
    suspend fun editTransferSearch(@Body request: TransfersEditSearchRequest): TransfersEditSearchResponse
}
