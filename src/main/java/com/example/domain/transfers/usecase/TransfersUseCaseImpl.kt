/*
 * Implements TransfersUseCase by forwarding each call to the TransfersRepository given to the
 * constructor, with the same arguments in the same order and the result returned as is. No
 * mapping, caching, thread switching or error handling happens here. A returned Single is the
 * repository's own instance, so scheduling is left to whoever subscribes. A suspend call runs in
 * the caller's coroutine and rethrows whatever the repository throws. The repository is the only
 * state, and no method depends on another having been called first.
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
import com.example.domain.transfers.repository.TransfersRepository

import io.reactivex.Single

/**
 * The repository is held in a read-only property and never replaced, so every override talks to
 * the same instance for the object's lifetime.
 */
class TransfersUseCaseImpl(
    private val transfersRepository: TransfersRepository
) : TransfersUseCase {
    /**
     * Overrides here follow a different order from the interface, and since Kotlin matches
     * overrides by signature, the order has no effect.
     */
    override fun getArchive(): Single<GetArchive> {
        return transfersRepository.getArchive()
    }

    override fun getArchiveDetailes(referense: String): Single<GetArchive> {
        return transfersRepository.getArchiveDetailes(referense)
    }

    override fun getArchiveDetailesSwift(referense: String): Single<GetArchive> {
        return transfersRepository.getArchiveDetailesSwift(referense)
    }

    override fun checkCSC(): Single<TransfersCheckCSC> {
        return transfersRepository.checkCSC()
    }

    /**
     * No try/catch surrounds the call, so an exception from the repository propagates straight to
     * the coroutine that called getConfrimEdit.
     */
    override suspend fun getConfrimEdit(dataMap: Map<String, String>): TransferConfirm {
        return transfersRepository.getConfrimEdit(dataMap)
    }

    override suspend fun getConfrimRefund(dataMap: Map<String, String>): TransferConfirm {
        return transfersRepository.getConfrimRefund(dataMap)
    }

    override fun sendMail(referense: String, email: String): Single<EmailSend> {
        return transfersRepository.sendMail(referense, email)
    }

    override fun sendMailSwift(referense: String, email: String): Single<EmailSend> {
        return transfersRepository.sendMailSwift(referense, email)
    }

    override fun share(referense: String, providerCode: String): Single<SharingSend> {
        return transfersRepository.share(referense, providerCode)
    }

    override suspend fun getTransfer(reference: String): GetTransferModel {
        return transfersRepository.getTransfer(reference)
    }

    override fun checkSystemsSend(
        countryCodeISO2: String,
        currency: String,
        sum: String
    ): Single<TransfersCheckSystemsSend> {
        // The three Strings are passed positionally, so swapping two would still compile. For
        // example, checkSystemsSend("US", "USD", "100") must reach the repository as country "US",
        // currency "USD" and sum "100".
        return transfersRepository.checkSystemsSend(countryCodeISO2, currency, sum)
    }

    override fun confirmTransfersPayout(
        providerCode: String,
        referense: String,
        body: String,
        confirmRef: String
    ): Single<TransferConfirm> {
        // These are four same-typed arguments with confirmRef last, both here and in the
        // repository, and there is no fee, unlike confirmTransfersSend.
        return transfersRepository.confirmTransfersPayout(providerCode, referense, body, confirmRef)
    }

    override fun checkSystemsPayout(): Single<TransfersCheckSystems> {
        return transfersRepository.checkSystemsPayout()
    }

    override fun getFieldsPayout(providerCode: String): Single<TransfersGetFieldsPayout> {
        return transfersRepository.getFieldsPayout(providerCode)
    }

    override suspend fun getPayoneerUrl(providerCode: String): PayoneerUrlModel {
        return transfersRepository.getPayoneerUrl(providerCode)
    }

    override suspend fun getSwiftReceipt(referense: String): SwiftReceiptModel {
        return transfersRepository.getSwiftReceipt(referense)
    }

    override suspend fun editSearch(providerCode: String, reference: String): TransfersEditSearch {
        return transfersRepository.editSearch(providerCode, reference)
    }

    override fun getFieldsSend(
        action: String,
        actClient: String,
        providerCode: String,
        countryCodeISO2: String,
        currency: String,
        sum: String,
        opereationType: String
    ): Single<TransfersGetFeeSend> {
        // The seven Strings follow the interface's order. opereationType is last here but fourth
        // in getFieldsSendNext, so copying an argument list between the two would misroute values.
        return transfersRepository.getFieldsSend(
            action,
            actClient,
            providerCode,
            countryCodeISO2,
            currency,
            sum,
            opereationType
        )
    }

    override fun confirmTransfersSend(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String
    ): Single<TransferConfirm> {
        // confirmTransfersSend and confirmTransfersSendOk have identical argument lists, so each
        // must call its own repository method; a mix-up would still type-check.
        return transfersRepository.confirmTransfersSend(
            providerCode,
            referense,
            body,
            fee,
            confirmRef
        )
    }

    override fun confirmTransfersSendOk(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String
    ): Single<TransferConfirm> {
        return transfersRepository.confirmTransfersSendOk(
            providerCode,
            referense,
            body,
            fee,
            confirmRef
        )
    }

    override suspend fun getTransferRefundPayment(dataMap: Map<String, String>): TransferRefundPaymentMethod {
        return transfersRepository.getTransferRefundPayment(dataMap)
    }

    override suspend fun refundSearch(
        providerCode: String,
        referense: String
    ): TransfersRefundSearch {
        return transfersRepository.refundSearch(providerCode, referense)
    }

    override fun getPayMetSend(
        action: String,
        actClient: String,
        providerCode: String,
        dataMap: Map<String, String>
    ): Single<TransfersGetPayMetSend> {
        // The map is handed on as the same object, not a copy, after the three leading Strings in
        // unchanged order.
        return transfersRepository.getPayMetSend(action, actClient, providerCode, dataMap)
    }

    override fun search(dataMap: Map<String, String>): Single<TransfersSearch> {
        return transfersRepository.search(dataMap)
    }

    override fun getFieldsSendNext(
        action: String,
        actClient: String,
        providerCode: String,
        opereationType: String,
        dataMap: Map<String, String>
    ): Single<TransfersGetFeeSend> {
        // dataMap goes on as the same object, so its contents are whatever the caller built, and
        // opereationType stays in fourth position to match the repository signature.
        return transfersRepository.getFieldsSendNext(
            action,
            actClient,
            providerCode,
            opereationType,
            dataMap
        )

    }

}
