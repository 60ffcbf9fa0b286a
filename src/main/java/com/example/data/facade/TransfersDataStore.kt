/*
 * Declares the transfer operations: search, system checks, field and fee retrieval for payout and
 * send, payment methods, confirmation, the archive with details, sharing and mail, and lookups for
 * edit, refund, receipt and transfer. Requests are typed objects from the urgent_transfers api
 * package, and results are domain models. The first group returns RxJava Single values, while the
 * later group and the URL lookup are suspend functions, so one caller may need both an Rx
 * subscription and a coroutine.
 */
package com.example.data.facade

import com.example.data.urgent_transfers.api.GetConfirmTransferRefundRequest
import com.example.data.urgent_transfers.api.GetConfirmTransferRequest
import com.example.data.urgent_transfers.api.GetSwiftReceiptRequest
import com.example.data.urgent_transfers.api.GetTransferRequest
import com.example.data.urgent_transfers.api.SendMailRequest
import com.example.data.urgent_transfers.api.SendMailSwiftRequest
import com.example.data.urgent_transfers.api.SharingRequest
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
import com.example.domain.transfers.model.EmailSend
import com.example.domain.transfers.model.GetArchive
import com.example.domain.transfers.model.GetTransferModel
import com.example.domain.transfers.model.PayoneerUrlModel
import com.example.domain.transfers.model.SharingSend
import com.example.domain.transfers.model.SwiftReceiptModel
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransferRefundPaymentMethod
import com.example.domain.transfers.model.TransfersCheckCSC
import com.example.domain.transfers.model.TransfersCheckSystems
import com.example.domain.transfers.model.TransfersCheckSystemsSend
import com.example.domain.transfers.model.TransfersEditSearch
import com.example.domain.transfers.model.TransfersGetFeeSend
import com.example.domain.transfers.model.TransfersGetFieldsPayout
import com.example.domain.transfers.model.TransfersGetPayMetSend
import com.example.domain.transfers.model.TransfersRefundSearch
import com.example.domain.transfers.model.TransfersSearch

import io.reactivex.Single

interface TransfersDataStore {

    fun search(request: TransfersSearchRequest): Single<TransfersSearch>
    /**
     * checkSystemsPayout and checkCSC take no arguments, unlike checkSystemsSend, which needs a
     * request.
     */
    fun checkSystemsPayout(): Single<TransfersCheckSystems>
    fun checkSystemsSend(transfersCheckSystemsSendRequest: TransfersCheckSystemsSendRequest): Single<TransfersCheckSystemsSend>
    fun checkCSC(): Single<TransfersCheckCSC>
    /**
     * The same TransfersGetFieldsRequest type also feeds the suspend URL lookup that follows,
     * which returns its own URL model directly instead of a Single.
     */
    fun getFieldsPayout(transfersGetFieldsRequest: TransfersGetFieldsRequest): Single<TransfersGetFieldsPayout>
    suspend fun getPayoneerUrl(transfersGetFieldsRequest: TransfersGetFieldsRequest): PayoneerUrlModel
    /**
     * Despite the Fields names, both send calls take fee request types and return
     * TransfersGetFeeSend; the Next variant differs only in its request type.
     */
    fun getFieldsSend(transfersGetFieldsRequest: TransfersGetFeeSendRequest): Single<TransfersGetFeeSend>
    fun getFieldsSendNext(transfersGetFieldsRequest: TransfersGetFeeNextSendRequest): Single<TransfersGetFeeSend>
    fun getPayMetSend(request: TransfersGetPayMetSendRequest): Single<TransfersGetPayMetSend>
    fun confirmTransfersPayout(request: TransfersConfirmPayoutRequest): Single<TransferConfirm>
    /**
     * confirmTransfersSend and confirmTransfersSendOk take the same TransfersConfirmRequest and
     * return TransferConfirm, so the declaration alone does not tell them apart; callers choose by
     * method.
     */
    fun confirmTransfersSend(request: TransfersConfirmRequest): Single<TransferConfirm>
    fun confirmTransfersSendOk(request: TransfersConfirmRequest): Single<TransferConfirm>
    /**
     * getArchive and both detail calls return GetArchive; the detail calls add a request, with a
     * separate type for the Swift variant.
     */
    fun getArchive(): Single<GetArchive>
    fun getArchiveDetaile(transfersgetArchiveDetailRequest: UrgentTransfersgetArchiveDetailRequest): Single<GetArchive>
    fun getArchiveDetaileSwift(transfersgetArchiveDetailRequest: UrgentTransfersgetArchiveDetailSwitftRequest): Single<GetArchive>
    fun share(request: SharingRequest): Single<SharingSend>
    /**
     * Both mail calls return EmailSend, and as with the archive, the Swift variant has its own
     * request type.
     */
    fun sendMail(request: SendMailRequest): Single<EmailSend>
    fun sendMailSwift(request: SendMailSwiftRequest): Single<EmailSend>

    /**
     * From here on every call is a suspend function that returns a plain model.
     */
    suspend fun editSearch(transfersGetFieldsRequest: TransfersEditSearchRequest): TransfersEditSearch
    suspend fun refundSearch(transfersGetFieldsRequest: TransfersRefundSearchRequest): TransfersRefundSearch
    suspend fun getSwiftReceipt(request: GetSwiftReceiptRequest): SwiftReceiptModel
    suspend fun getRefundPaymentMethod(request: TransfersRefundPaymentRequest): TransferRefundPaymentMethod
    /**
     * The edit and refund confirmations return TransferConfirm, the same model as the Single
     * confirm calls above, so one result handler can serve both styles.
     */
    suspend fun getConfirmEdit(request: GetConfirmTransferRequest): TransferConfirm
    suspend fun getConfirmRefund(request: GetConfirmTransferRefundRequest): TransferConfirm
    suspend fun getTransfer(request: GetTransferRequest): GetTransferModel
}
