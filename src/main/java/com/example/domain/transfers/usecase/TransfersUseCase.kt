/*
 * Declares the use-case contract for transfer operations. It matches TransfersRepository signature
 * for signature, including parameter order and return types. TransfersUseCaseImpl satisfies it by
 * delegating each method to the repository, so callers get exactly the repository's results and
 * errors.
 */
package com.example.domain.transfers.usecase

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

/**
 * Eight methods are suspend functions and the rest return Single. A caller must know which kind a
 * method is before choosing Rx operators or a coroutine scope.
 */
interface TransfersUseCase {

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
     * It takes the same action, actClient, providerCode and opereationType as getFieldsSend, but
     * opereationType comes fourth here instead of last. It takes dataMap in place of country,
     * currency and sum.
     */
    fun getFieldsSendNext(
        action: String,
        actClient: String,
        providerCode: String,
        opereationType: String,
        dataMap: Map<String, String>
    ): Single<TransfersGetFeeSend>

    /**
     * It shares its first three parameters with getFieldsSend but has no opereationType.
     */
    fun getPayMetSend(
        action: String,
        actClient: String,
        providerCode: String,
        dataMap: Map<String, String>
    ): Single<TransfersGetPayMetSend>

    fun getFieldsPayout(providerCode: String): Single<TransfersGetFieldsPayout>

    suspend fun getTransferRefundPayment(dataMap: Map<String, String>): TransferRefundPaymentMethod

    suspend fun getTransfer(reference: String): GetTransferModel

    /**
     * Unlike editSearch and refundSearch, which take providerCode plus a reference and suspend,
     * search takes a free-form dataMap and returns a Single.
     */
    fun search(dataMap: Map<String, String>): Single<TransfersSearch>

    suspend fun editSearch(providerCode: String, reference: String): TransfersEditSearch

    suspend fun refundSearch(providerCode: String, referense: String): TransfersRefundSearch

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
     * Payout confirmation omits the fee passed to both send confirmations, and all three return
     * TransferConfirm.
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

    /**
     * sendMail and sendMailSwift take identical arguments, so the method name alone decides which
     * variant is requested.
     */
    fun sendMail(referense: String, email: String): Single<EmailSend>
    fun sendMailSwift(referense: String, email: String): Single<EmailSend>

    fun share(referense: String, providerCode: String): Single<SharingSend>
}
