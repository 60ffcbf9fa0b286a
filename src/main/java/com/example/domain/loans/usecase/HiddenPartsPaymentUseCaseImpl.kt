/*
 * Implements the use case by handing each call straight to the injected
 * HiddenPartsPaymentRepository, with the same arguments in the same order. It adds no checks,
 * mapping or error handling, so the repository's results and exceptions reach the caller
 * unchanged. Being internal, it is visible only inside its module, so outside code depends on the
 * interface.
 */
package com.example.domain.loans.usecase

import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel
import com.example.domain.loans.repository.HiddenPartsPaymentRepository

internal class HiddenPartsPaymentUseCaseImpl(
    private val repository: HiddenPartsPaymentRepository
) : HiddenPartsPaymentUseCase {

    override suspend fun startConfirm(
        orderId: String?,
        ref: String?,
        terms: NewSchemaPartPaymentsModel?
    ): HiddenPartsPaymentNewModel {
        return repository.startConfirm(orderId, ref, terms)
    }

    override suspend fun confirmLoan(
        orderId: String?,
        ref: String?,
        terms: NewSchemaPartPaymentsModel?,
        confirmRef: String?
    ): HiddenPartsPaymentNewModel {
        // ref and confirmRef are both String?, so swapping them here would still compile; the
        // order must match the repository's parameter list.
        return repository.confirmLoan(orderId, ref, terms, confirmRef)
    }

    override suspend fun getDocument(
        orderId: String?,
        terms: NewSchemaPartPaymentsModel?,
        docType: String?
    ): HiddenPartsPaymentNewModel {
        return repository.getDocument(orderId, terms, docType)
    }

    override suspend fun getInfo(orderId: String?, ref: String?): HiddenPartsPaymentNewModel {
        return repository.getInfo(orderId, ref)
    }

    override suspend fun cancelPartPayment(
        orderId: String?,
        ref: String?
    ): HiddenPartsPaymentNewModel {
        return repository.cancelPartPayment(orderId, ref)
    }
}
