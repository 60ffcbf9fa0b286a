/*
 * Exposes the transfer operations of TransfersApi through the TransfersDataStore facade by
 * forwarding each request and turning the response into a model with the extension converters from
 * the convertions package. Non-suspending methods hand back what the API call returns with map
 * applied, so the converter runs on each result it delivers. Suspend methods wait for a single
 * response and convert it directly, and any exception from the call reaches the caller because
 * nothing here catches it. The injected API is the only state, so the methods can be called in any
 * order.
 */
package com.example.data.urgent_transfers.datastore

import com.example.data.convertions.toArchive
import com.example.data.convertions.toConfirmSend
import com.example.data.convertions.toEmail
import com.example.data.convertions.toFeeSendRest
import com.example.data.convertions.toGetPayMet
import com.example.data.convertions.toModel
import com.example.data.convertions.toPayoutFields
import com.example.data.convertions.toSearchData
import com.example.data.convertions.toTransfersCheckCSC
import com.example.data.convertions.toTransfersCheckSystems
import com.example.data.facade.TransfersDataStore
import com.example.data.urgent_transfers.api.GetConfirmTransferRefundRequest
import com.example.data.urgent_transfers.api.GetConfirmTransferRequest
import com.example.data.urgent_transfers.api.GetSwiftReceiptRequest
import com.example.data.urgent_transfers.api.GetTransferRequest
import com.example.data.urgent_transfers.api.SendMailRequest
import com.example.data.urgent_transfers.api.SendMailSwiftRequest
import com.example.data.urgent_transfers.api.SharingRequest
import com.example.data.urgent_transfers.api.TransfersApi
import com.example.data.urgent_transfers.api.TransfersCheckSCRequest
import com.example.data.urgent_transfers.api.TransfersCheckSystemsRequest
import com.example.data.urgent_transfers.api.TransfersCheckSystemsSendRequest
import com.example.data.urgent_transfers.api.TransfersConfirmPayoutRequest
import com.example.data.urgent_transfers.api.TransfersConfirmRequest
import com.example.data.urgent_transfers.api.TransfersEditSearchRequest
import com.example.data.urgent_transfers.api.TransfersGetFeeNextSendRequest
import com.example.data.urgent_transfers.api.TransfersGetFeeSendRequest
import com.example.data.urgent_transfers.api.TransfersGetFieldsRequest
import com.example.data.urgent_transfers.api.TransfersGetPayMetSendRequest
import com.example.data.urgent_transfers.api.TransfersRefundPaymentRequest
import com.example.data.urgent_transfers.api.TransfersRefundSearchRequest
import com.example.data.urgent_transfers.api.TransfersSearchRequest
import com.example.data.urgent_transfers.api.UrgentTransfersgetArchiveDetailRequest
import com.example.data.urgent_transfers.api.UrgentTransfersgetArchiveDetailSwitftRequest
import com.example.data.urgent_transfers.api.UrgentTransfersgetArchiveRequest

/**
 * Every override has an expression body with an inferred return type, so changing a converter's
 * return type also changes the type the override exposes, and that type must still match the
 * TransfersDataStore declaration.
 */
class TransfersDataStoreImpl(
    private val transfersApi: TransfersApi
) : TransfersDataStore{

    /**
     * The request is built here with its default constructor, so the caller passes nothing and the
     * API receives whatever defaults TransfersCheckSCRequest defines; the same holds for
     * checkSystemsPayout and getArchive below.
     */
    override fun checkCSC() =
        transfersApi.checkCSC(request = TransfersCheckSCRequest()).map { it.toTransfersCheckCSC() }

    override fun checkSystemsPayout() =
        transfersApi.checkSystemsPayout(request = TransfersCheckSystemsRequest()).map { it.toTransfersCheckSystems() }

    override fun getArchive() =
        transfersApi.getArchive(request = UrgentTransfersgetArchiveRequest()).map { it.toArchive() }

    /**
     * The archive list and both detail calls convert with toArchive, and Kotlin picks the
     * toArchive overload from the static type of each API response.
     */
    override fun getArchiveDetaile(transfersgetArchiveDetailRequest: UrgentTransfersgetArchiveDetailRequest) =
        transfersApi.getArchiveDetails(request = transfersgetArchiveDetailRequest).map { it.toArchive() }

    override fun getArchiveDetaileSwift(transfersgetArchiveDetailRequest: UrgentTransfersgetArchiveDetailSwitftRequest) =
        transfersApi.getArchiveDetailsSwift(request = transfersgetArchiveDetailRequest).map { it.toArchive() }

    override suspend fun getTransfer(request: GetTransferRequest) =
        transfersApi.getTransfer(request = request).toModel()

    /**
     * getPayoneerUrl below takes the same request type but is a suspend call converted once with
     * toModel, not a mapped result.
     */
    override fun getFieldsPayout(transfersGetFieldsRequest: TransfersGetFieldsRequest) =
        transfersApi.getFieldsPayout(request = transfersGetFieldsRequest).map { it.toPayoutFields() }

    override suspend fun editSearch(transfersGetFieldsRequest: TransfersEditSearchRequest) =
        transfersApi.editTransferSearch(request = transfersGetFieldsRequest).toModel()

    override suspend fun refundSearch(transfersGetFieldsRequest: TransfersRefundSearchRequest) =
        transfersApi.refundTransferSearch(request = transfersGetFieldsRequest).toModel()

    override suspend fun getPayoneerUrl(transfersGetFieldsRequest: TransfersGetFieldsRequest) =
        transfersApi.getPayoneerUrl(request = transfersGetFieldsRequest).toModel()

    /**
     * This forwards to getFeeSend, not a fields endpoint, and converts with toFeeSendRest;
     * getFieldsSendNext does the same through getFeeSendNext, so both steps yield the same model
     * type.
     */
    override fun getFieldsSend(transfersGetFieldsRequest: TransfersGetFeeSendRequest) =
        transfersApi.getFeeSend(request = transfersGetFieldsRequest).map { it.toFeeSendRest() }

    override fun search(request: TransfersSearchRequest) =
        transfersApi.searchPayout(request = request).map { it.toSearchData() }

    override fun getFieldsSendNext(transfersGetFieldsRequest: TransfersGetFeeNextSendRequest) =
        transfersApi.getFeeSendNext(request = transfersGetFieldsRequest).map { it.toFeeSendRest() }

    override fun confirmTransfersSend(request: TransfersConfirmRequest) =
        transfersApi.confirmTransfersSend(
            request= request
        ).map { it.toConfirmSend() }

    /**
     * This uses the same endpoint, request type and converter as confirmTransfersSend, so the two
     * return identical results for the same request.
     */
    override fun confirmTransfersSendOk(request: TransfersConfirmRequest) =
        transfersApi.confirmTransfersSend(
            request= request
        ).map { it.toConfirmSend() }

    /**
     * Payout confirmation shares toConfirmSend with the send confirmations and with getConfirmEdit
     * and getConfirmRefund, so a change to that converter affects all five.
     */
    override fun confirmTransfersPayout(request: TransfersConfirmPayoutRequest) =
        transfersApi.confirmPayout(
            request= request
        ).map { it.toConfirmSend() }

    /**
     * sendMail, sendMailSwift and share all convert with toEmail, so their callers receive the
     * same model type.
     */
    override fun sendMail(request: SendMailRequest) =
        transfersApi.sendMail(request = request).map { it.toEmail() }

    override fun sendMailSwift(request: SendMailSwiftRequest) =
        transfersApi.sendMailSwift(request = request).map { it.toEmail() }

    override fun share(request: SharingRequest) =
        transfersApi.share(request = request).map { it.toEmail() }

    override fun getPayMetSend(request: TransfersGetPayMetSendRequest) =
        transfersApi.getPayMetSend(request = request).map { it.toGetPayMet() }

    override suspend fun getConfirmEdit(request: GetConfirmTransferRequest) =
        transfersApi.getConfirmEdit(request = request).toConfirmSend()

    override suspend fun getConfirmRefund(request: GetConfirmTransferRefundRequest) =
        transfersApi.getConfirmRefund(request = request).toConfirmSend()

    override suspend fun getSwiftReceipt(request: GetSwiftReceiptRequest) =
        transfersApi.getSwiftReceipt(request = request).toModel()

    override suspend fun getRefundPaymentMethod(request: TransfersRefundPaymentRequest) =
        transfersApi.getRefundPaymentMethod(request = request).toModel()

    /**
     * The send-side system check converts with toTransfersCheckSystems, the same converter
     * checkSystemsPayout uses, so both checks return the same model type.
     */
    override fun checkSystemsSend(transfersCheckSystemsSendRequest: TransfersCheckSystemsSendRequest) =
        transfersApi.checkSystemsSend(request = transfersCheckSystemsSendRequest)
            .map { it.toTransfersCheckSystems() }
}
