/*
 * Adapts the transfers domain repository onto one TransfersDataStore. Each method takes plain
 * strings or a string map from the caller, wraps them in a request object whose results field
 * carries the payload, and hands that object to the matching data-store call. The data store's
 * reply is returned unchanged. Archive, mail, sharing, send and confirmation calls return it as an
 * RxJava Single, while the edit, refund, transfer lookup, receipt and Payoneer calls return it
 * directly from a suspend function. The only state is the injected data store, and the class
 * imposes no call order, so callers must sequence the search, fields, fee and confirm steps
 * themselves.
 */
package com.example.data.urgent_transfers.repostory

import com.example.data.facade.TransfersDataStore
import com.example.data.urgent_transfers.api.EditSearchResults
import com.example.data.urgent_transfers.api.GetConfirmTransferRefundRequest
import com.example.data.urgent_transfers.api.GetConfirmTransferRequest
import com.example.data.urgent_transfers.api.GetSwiftReceiptRequest
import com.example.data.urgent_transfers.api.GetSwiftResultsRequest
import com.example.data.urgent_transfers.api.GetTransferRequest
import com.example.data.urgent_transfers.api.GetTransferResultsRequest
import com.example.data.urgent_transfers.api.SendMailRequest
import com.example.data.urgent_transfers.api.SendMailResults
import com.example.data.urgent_transfers.api.SendMailSwiftRequest
import com.example.data.urgent_transfers.api.SharingRequest
import com.example.data.urgent_transfers.api.SharingResults
import com.example.data.urgent_transfers.api.TransfersCheckSystemsSendRequest
import com.example.data.urgent_transfers.api.TransfersConfirmPayoutRequest
import com.example.data.urgent_transfers.api.TransfersConfirmRequest
import com.example.data.urgent_transfers.api.TransfersDetArch
import com.example.data.urgent_transfers.api.TransfersEditSearchRequest
import com.example.data.urgent_transfers.api.TransfersGetFeeNextSendRequest
import com.example.data.urgent_transfers.api.TransfersGetFeeSendRequest
import com.example.data.urgent_transfers.api.TransfersGetFieldsRequest
import com.example.data.urgent_transfers.api.TransfersGetPayMetSendRequest
import com.example.data.urgent_transfers.api.TransfersPayoutResults
import com.example.data.urgent_transfers.api.TransfersPayoutResultsConfirm
import com.example.data.urgent_transfers.api.TransfersRefundPaymentRequest
import com.example.data.urgent_transfers.api.TransfersRefundSearchRequest
import com.example.data.urgent_transfers.api.TransfersResults
import com.example.data.urgent_transfers.api.TransfersResultsConfirm
import com.example.data.urgent_transfers.api.TransfersSearchRequest
import com.example.data.urgent_transfers.api.TransfersSendFeeResults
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
import com.example.domain.transfers.repository.TransfersRepository

import io.reactivex.Single

/**
 * Holds no cache or mutable fields, so every method goes to transfersDataStore and two identical
 * calls make two separate data-store calls.
 */
class TransfersRepositoryImpl(
    private val transfersDataStore: TransfersDataStore,
) :TransfersRepository {
    /**
     * Passes through with no request object. Subscribing, scheduling and error handling are all
     * left to whoever consumes the returned Single.
     */
    override fun checkCSC(): Single<TransfersCheckCSC> {
        return transfersDataStore.checkCSC()
    }

    /**
     * Same pass-through shape as checkCSC, for the payout side.
     */
    override fun checkSystemsPayout(): Single<TransfersCheckSystems> {
        return transfersDataStore.checkSystemsPayout()
    }

    /**
     * The provider code is the only payload, nested as TransfersPayoutResults inside
     * TransfersGetFieldsRequest. An empty providerCode is forwarded as is, with no check here.
     */
    override fun getFieldsPayout(
        providerCode: String,
    ): Single<TransfersGetFieldsPayout> {
        return transfersDataStore.getFieldsPayout(TransfersGetFieldsRequest(
            results = TransfersPayoutResults(providerCode)
        )
        )
    }

    /**
     * Builds exactly the same request shape as getFieldsPayout but calls the data store's
     * getPayoneerUrl. The two differ only in the data-store method they reach and in being suspend
     * rather than Single-based, so a failure here surfaces as an exception from the suspend call.
     */
    override suspend fun getPayoneerUrl(providerCode: String): PayoneerUrlModel {
        return transfersDataStore.getPayoneerUrl(
           TransfersGetFieldsRequest(
               results = TransfersPayoutResults(providerCode)
               )
        )
    }

    /**
     * Pairs providerCode with reference in EditSearchResults, and the TransfersEditSearch reply
     * comes straight from the data store.
     */
    override suspend fun editSearch(
        providerCode: String,
        reference: String,
    ): TransfersEditSearch {
        return transfersDataStore.editSearch(
            TransfersEditSearchRequest(
                 results = EditSearchResults(
                     providerCode = providerCode,
                     reference = reference
                 )
        )
        )
    }

    /**
     * The parameter spelled referense maps to the reference field, whereas editSearch takes the
     * same value under the name reference.
     */
    override suspend fun refundSearch(
        providerCode: String,
        referense: String,
    ): TransfersRefundSearch {
        // Reuses EditSearchResults from the edit flow, so edit and refund searches send the same
        // providerCode and reference pair.
        return transfersDataStore.refundSearch(TransfersRefundSearchRequest(
            results = EditSearchResults(
                providerCode = providerCode,
                reference = referense
            )
        )
        )
    }

    /**
     * The caller's map becomes the results payload unchanged, so its keys and values must already
     * be in the form the data store expects. An empty map is passed along as an empty results map.
     */
    override suspend fun getConfrimEdit(dataMap: Map<String, String>): TransferConfirm {
        return transfersDataStore.getConfirmEdit(
           GetConfirmTransferRequest(results = dataMap)
        )
    }

    /**
     * Same map wrapping as getConfrimEdit, routed to getConfirmRefund through
     * GetConfirmTransferRefundRequest, and both return TransferConfirm.
     */
    override suspend fun getConfrimRefund(dataMap: Map<String, String>): TransferConfirm {
        return transfersDataStore.getConfirmRefund(
           GetConfirmTransferRefundRequest(
               results = dataMap
               )
        )
    }

    /**
     * The map is wrapped in TransfersRefundPaymentRequest, and the data store's
     * getRefundPaymentMethod supplies the TransferRefundPaymentMethod result.
     */
    override suspend fun getTransferRefundPayment(dataMap: Map<String, String>): TransferRefundPaymentMethod {
        return transfersDataStore.getRefundPaymentMethod(
           TransfersRefundPaymentRequest(
               results = dataMap
               )
        )
    }

    /**
     * Fetches the archive with no parameters and shares its GetArchive result type with the two
     * detail calls below.
     */
    override fun getArchive(): Single<GetArchive> {
        return transfersDataStore.getArchive()
    }

    /**
     * A single reference wrapped in TransfersDetArch selects one archive entry.
     */
    override fun getArchiveDetailes(
        referense: String,
    ): Single<GetArchive> {
        return transfersDataStore.getArchiveDetaile(UrgentTransfersgetArchiveDetailRequest(
            results = TransfersDetArch(referense)
        )
        )
    }

    /**
     * Same payload as getArchiveDetailes. Only the request class and the data-store method differ,
     * which selects the Swift detail lookup.
     */
    override fun getArchiveDetailesSwift(
        referense: String,
    ): Single<GetArchive> {
        return transfersDataStore.getArchiveDetaileSwift(UrgentTransfersgetArchiveDetailSwitftRequest(
            results = TransfersDetArch(referense)
        )
        )
    }

    /**
     * Wraps the reference by name in GetTransferResultsRequest, and as a suspend function returns
     * GetTransferModel directly.
     */
    override suspend fun getTransfer(reference: String): GetTransferModel {
        return transfersDataStore.getTransfer(GetTransferRequest(
            results = GetTransferResultsRequest(reference = reference)
        )
        )
    }

    /**
     * The email argument goes into the body field next to the reference. For example, reference
     * "R1" and email "x" give SendMailResults(reference = "R1", body = "x").
     */
    override fun sendMail(
        referense: String,
        email: String,
    ): Single<EmailSend> {
        return transfersDataStore.sendMail(
            SendMailRequest(
                results = SendMailResults(
                    reference = referense,
                    body = email
                )
            )
        )
    }

    /**
     * Builds the same SendMailResults payload as sendMail. Only the SendMailSwiftRequest wrapper
     * and the data-store method change.
     */
    override fun sendMailSwift(
        referense: String,
        email: String,
    ): Single<EmailSend> {
        return transfersDataStore.sendMailSwift(
            SendMailSwiftRequest(
                results = SendMailResults(
                    reference = referense,
                    body = email
                )
            )
        )
    }

    /**
     * Passes the reference positionally into GetSwiftResultsRequest and returns the receipt model
     * directly.
     */
    override suspend fun getSwiftReceipt(referense: String): SwiftReceiptModel {
        return transfersDataStore.getSwiftReceipt(
           GetSwiftReceiptRequest(
               results = GetSwiftResultsRequest(referense)
               )
        )
    }

    /**
     * The parameter order is reference then provider code, the reverse of editSearch and
     * refundSearch. The named arguments below still put each value in the right SharingResults
     * field.
     */
    override fun share(
        referense: String,
        providerCode: String,
    ): Single<SharingSend> {
        return transfersDataStore.share(
            SharingRequest(
                results = SharingResults(
                    providerCode = providerCode,
                    reference = referense
                )
            )
        )
    }

    /**
     * providerCode is written twice: once at the top level of TransfersGetFeeSendRequest beside
     * action and actClient, and again inside TransfersSendFeeResults with the country, currency,
     * sum and operation type.
     */
    override fun getFieldsSend(
        action: String,
        actClient: String,
        providerCode: String,
        countryCodeISO2: String,
        currency: String,
        sum: String,
        opereationType: String,
    ): Single<TransfersGetFeeSend> {
        // All amounts stay strings. For instance, countryCodeISO2 "DE", currency "EUR" and sum
        // "100" are copied into the results block unchanged, and no parsing or validation of the
        // sum happens here.
        return transfersDataStore.getFieldsSend(
            TransfersGetFeeSendRequest(
                action = action,
                actClient = actClient,
                providerCode = providerCode,
                results = TransfersSendFeeResults(
                    countryCodeISO2 = countryCodeISO2,
                    currency = currency,
                    sum =  sum,
                    providerCode = providerCode,
                    operationType = opereationType
                )
            )
        )
    }

    /**
     * Bundles provider code, reference, body, fee and confirmRef into one TransfersResultsConfirm,
     * with the fee passed exactly as received.
     */
    override fun confirmTransfersSend(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String,
    ): Single<TransferConfirm> {
        // The referense argument is written into the reference field of TransfersResultsConfirm.
        return transfersDataStore.confirmTransfersSend(
            TransfersConfirmRequest(
                results = TransfersResultsConfirm(
                    providerCode = providerCode,
                    reference = referense,
                    body = body,
                    fee = fee,
                    confirmRef = confirmRef
                )
            )
        )
    }

    /**
     * Builds the same TransfersResultsConfirm request and calls the same data-store method as
     * confirmTransfersSend.
     */
    override fun confirmTransfersSendOk(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String,
    ): Single<TransferConfirm> {
        return transfersDataStore.confirmTransfersSend(
            TransfersConfirmRequest(
                results = TransfersResultsConfirm(
                    providerCode = providerCode,
                    reference = referense,
                    body = body,
                    fee = fee,
                    confirmRef = confirmRef
                )
            )
        )
    }

    /**
     * Uses TransfersPayoutResultsConfirm and routes to the data store's confirmTransfersPayout
     * instead of the send confirmation.
     */
    override fun confirmTransfersPayout(
        providerCode: String,
        referense: String,
        body: String,
        confirmRef: String,
    ): Single<TransferConfirm> {
        // As in the send confirmation, referense fills the reference field. This request carries no
        // fee.
        return transfersDataStore.confirmTransfersPayout(
            TransfersConfirmPayoutRequest(
                results = TransfersPayoutResultsConfirm(
                    providerCode = providerCode,
                    reference = referense,
                    body = body,
                    confirmRef = confirmRef

                )
            )
        )
    }

    /**
     * The dataMap becomes the results payload of TransfersGetFeeNextSendRequest, alongside
     * actClient and providerCode at the top level.
     */
    override fun getFieldsSendNext(
        action: String,
        actClient: String,
        providerCode: String,
        opereationType: String,
        dataMap: Map<String, String>,
    ): Single<TransfersGetFeeSend> {
        return transfersDataStore.getFieldsSendNext(TransfersGetFeeNextSendRequest(
            action = "getFields",
            actClient = actClient,
            providerCode =  providerCode,
            results = dataMap
        )
        )
    }

    /**
     * Search criteria arrive as a free-form map and become the results payload of
     * TransfersSearchRequest without filtering.
     */
    override fun search(dataMap: Map<String, String>): Single<TransfersSearch> {
        return transfersDataStore.search(
            TransfersSearchRequest(
               results = dataMap
               )
        )
    }

    /**
     * Takes the same action, actClient and providerCode trio as the send-fields calls, plus a map
     * of already collected values.
     */
    override fun getPayMetSend(
        action: String,
        actClient: String,
        providerCode: String,
        dataMap: Map<String, String>,
    ): Single<TransfersGetPayMetSend> {
        // TransfersGetPayMetSendRequest is built positionally, so the argument order must match
        // that class's constructor. Because the first three are all String, reordering its
        // parameters would silently swap values rather than fail to compile.
        return transfersDataStore.getPayMetSend(
            TransfersGetPayMetSendRequest(
                action, actClient, providerCode, dataMap
            )
        )
    }

    /**
     * The parameters arrive as country, currency and sum, but they are placed into
     * TransfersResults by name, so the call's order does not affect the payload.
     */
    override fun checkSystemsSend(
        countryCodeISO2: String,
        currency: String,
        sum: String,
    ): Single<TransfersCheckSystemsSend> {
        // For example, checkSystemsSend("DE", "EUR", "250") yields TransfersResults(sum = "250",
        // currency = "EUR", countryCodeISO2 = "DE") inside TransfersCheckSystemsSendRequest.
        return transfersDataStore.checkSystemsSend(TransfersCheckSystemsSendRequest(
            results = TransfersResults(
                sum = sum,
                currency = currency,
                countryCodeISO2 = countryCodeISO2
            )
        )
        )
    }

}
