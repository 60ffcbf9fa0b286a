/*
 * Declares the data-access contract for transfer operations: send and payout form fields, payment
 * methods, searches, confirmations for send, payout, edit and refund, archive lookups, receipts,
 * email and sharing. Some methods return an RxJava Single and others are suspend functions. A
 * caller therefore needs a subscription for the first kind and a coroutine for the second.
 * TransfersUseCaseImpl forwards every call here unchanged, so any signature change must be
 * repeated in TransfersUseCase and that class.
 */
package com.example.domain.transfers.repository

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

interface TransfersRepository {

    /**
     * The amount arrives as the String sum, so this contract implies no numeric parsing or range
     * check. The result type is the same as getFieldsSendNext, so one handler can process both
     * steps.
     */
    fun getFieldsSend(
        action: String,
        actClient: String,
        providerCode: String,
        countryCodeISO2: String,
        currency: String,
        sum: String,
        opereationType: String
    ): Single<TransfersGetFeeSend>


    /**
     * Country, currency and sum are replaced by dataMap. The type does not constrain its keys, so
     * an implementation receives exactly what the caller put in, including an empty map.
     */
    fun getFieldsSendNext(
        action: String,
        actClient: String,
        providerCode: String,
        opereationType: String,
        dataMap: Map<String, String>
    ): Single<TransfersGetFeeSend>

    fun getPayMetSend(
        action: String,
        actClient: String,
        providerCode: String,
        dataMap: Map<String, String>
    ): Single<TransfersGetPayMetSend>

    fun getFieldsPayout(providerCode: String): Single<TransfersGetFieldsPayout>

    /**
     * As a suspend function it can only be called from a coroutine or another suspend function. A
     * failure reaches the caller as a thrown exception rather than as a Single error.
     */
    suspend fun getTransferRefundPayment(dataMap: Map<String, String>): TransferRefundPaymentMethod

    suspend fun getTransfer(reference: String): GetTransferModel

    fun search(dataMap: Map<String, String>): Single<TransfersSearch>

    suspend fun editSearch(providerCode: String, reference: String): TransfersEditSearch

    suspend fun refundSearch(providerCode: String, referense: String): TransfersRefundSearch

    /**
     * It has the same parameters and return type as confirmTransfersSend below, so swapping the
     * two compiles without warning and only the name selects the behaviour.
     */
    fun confirmTransfersSendOk(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String
    ): Single<TransferConfirm>

    fun confirmTransfersSend(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String
    ): Single<TransferConfirm>


    /**
     * Unlike both send confirmations, it takes no fee argument.
     */
    fun confirmTransfersPayout(
        providerCode: String,
        referense: String,
        body: String,
        confirmRef: String
    ): Single<TransferConfirm>


    fun checkSystemsPayout(): Single<TransfersCheckSystems>

    suspend fun getPayoneerUrl(providerCode: String): PayoneerUrlModel

    suspend fun getSwiftReceipt(referense: String): SwiftReceiptModel

    fun getArchiveDetailes(referense: String): Single<GetArchive>
    fun getArchiveDetailesSwift(referense: String): Single<GetArchive>
    fun getArchive(): Single<GetArchive>
    fun checkCSC(): Single<TransfersCheckCSC>

    fun checkSystemsSend(
        countryCodeISO2: String,
        currency: String,
        sum: String
    ): Single<TransfersCheckSystemsSend>

    suspend fun getConfrimEdit(dataMap: Map<String, String>): TransferConfirm

    suspend fun getConfrimRefund(dataMap: Map<String, String>): TransferConfirm

    fun sendMail(referense: String, email: String): Single<EmailSend>
    fun sendMailSwift(referense: String, email: String): Single<EmailSend>

    fun share(referense: String, providerCode: String): Single<SharingSend>
}
