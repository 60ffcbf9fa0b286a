/*
 * Implements InstantPaymentsUseCase by forwarding every call to the injected
 * InstantPaymentsRepository. It passes the same arguments in the same order and returns the
 * repository's result unchanged. No validation, mapping, caching or error handling happens here,
 * so any exception thrown by the repository reaches the caller directly. The use case's non-null
 * String parameters flow into the repository's nullable ones without conversion.
 */
package com.example.domain.instantPayments.usecase

import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanPayResult
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.instantPayments.model.GetInstantTemplates
import com.example.domain.instantPayments.model.InstantPaymentLimitInput
import com.example.domain.instantPayments.repository.InstantPaymentsRepository

/**
 * The repository is the only state and is fixed for the object's lifetime. Tests can swap it
 * through this constructor.
 */
class InstantPaymentsUseCaseImpl(private val repository: InstantPaymentsRepository) :
    InstantPaymentsUseCase {
    override suspend fun getAdditionalIban(phone: String): List<AdditionalIban> {
        return repository.getAdditionalIban(phone)
    }

    override suspend fun getIbanByPhone(phone: String): AdditionalIban {
        return repository.getIbanByPhone(phone)
    }

    /**
     * Returning the result of a Unit call returns Unit, which is the same as simply calling it.
     */
    override suspend fun deleteTemplate(templateId: String) {
        return repository.deleteTemplate(templateId)
    }

    override suspend fun updateTemplate(templateId: String, name: String?) {
        return repository.updateTemplate(templateId, name)
    }

    override suspend fun getConstructor(
        hashPanA: String?,
        amount: Double,
        currency: String?,
        ibanB: String?,
        details: String?,
        uniqId: String?,
        itnB: String?,
        receiver: String?,
        pmProcessing: String?,
        itnBEncoded: String?,
        byPhone: Boolean?,
        templateId: String?
    ): AdditionalIbanConstructor {
        // The arguments are positional. Several neighbouring ones are String?, so swapping two
        // would still compile but send wrong values. For example, exchanging itnB and itnBEncoded
        // would go unnoticed by the compiler.
        return repository.getConstructor(
            hashPanA, amount, currency, ibanB, details,
            uniqId, itnB, receiver, pmProcessing,
            itnBEncoded, byPhone, templateId
        )
    }

    override suspend fun getByTemplate(id: String): List<SearchCompanyModel> {
        return repository.getByTemplate(id)
    }

    override suspend fun addTemplate(
        name: String?,
        receiverIban: String?,
        receiverItn: String?,
        receiverItnEncoded: String?,
        receiverName: String?,
        receiverPurpose: String?,
        receiverUniqId: String?
    ) {
        // All seven values are String? and passed by position, so their order must match the
        // repository signature exactly.
        return repository.addTemplate(
            name, receiverIban, receiverItn, receiverItnEncoded,
            receiverName, receiverPurpose, receiverUniqId
        )
    }

    /**
     * Paging values pass straight through, so an out-of-range page is handled, or not, by the
     * repository.
     */
    override suspend fun getTemplates(pageNumber: Int, pageSize: Int): GetInstantTemplates {
        return repository.getTemplates(pageNumber, pageSize)
    }

    override suspend fun sendPay(
        amount: Double,
        currency: String?,
        paymentId: String?,
        confirmRef: String?,
        pmProcessing: String?,
        newLimits: List<InstantPaymentLimitInput>?,
        byPhone: Boolean?,
        templateId: String?
    ): AdditionalIbanSendPay {
        // This follows the same positional rule. newLimits is forwarded as is, whether null or
        // empty.
        return repository.sendPay(
            amount, currency, paymentId, confirmRef, pmProcessing,
            newLimits, byPhone, templateId
        )
    }

    /**
     * A null paymentId is not checked here and reaches the repository.
     */
    override suspend fun confirmPay(paymentId: String?): AdditionalIbanPayResult {
        return repository.confirmPay(paymentId)
    }

    override suspend fun cancelPay(paymentId: String?): AdditionalIbanPayResult {
        return repository.cancelPay(paymentId)
    }
}
