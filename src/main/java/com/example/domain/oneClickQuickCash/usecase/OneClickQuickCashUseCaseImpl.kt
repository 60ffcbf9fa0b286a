/*
 * Implements the use case by forwarding every call unchanged to the injected repository. It adds
 * no scheduling, mapping or error handling. Arguments pass through in the same order, so any null
 * Single or error from the repository reaches the caller as it is.
 */
package com.example.domain.oneClickQuickCash.usecase

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel
import com.example.domain.oneClickQuickCash.repository.OneClickQuickCashRepository

import io.reactivex.Single

/**
 * The repository is the only state this class holds, and every method delegates to it.
 */
class OneClickQuickCashUseCaseImpl(private val repository: OneClickQuickCashRepository
) :
    OneClickQuickCashUseCase {
    override fun getSigningScreen(key: String): Single<OneClickQuickCashModel> {
        return repository.getSigningScreen(key)
    }

    override fun getTemplate(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long
    ): Single<TemplateQuickCashModel>? {
        // A null from the repository is returned unchanged, not replaced by an empty or error
        // Single.
        return repository.getTemplate(limit, cardNumber, term, requestId)
    }

    override fun validateLoan(
        limit: String,
        cardNumber: String,
        cardId: String,
        recalcAll: Boolean,
        term: String,
        requestId: Long
    ): Single<BaseConfirm>? {
        // cardId and recalcAll are passed through untouched, so their meaning rests entirely with
        // the repository implementation.
        return repository.validateLoan(
            limit,
            cardNumber,
            cardId,
            recalcAll,
            term,
            requestId
        )
    }

    override fun confirmLoan(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long,
        confirmRef: String
    ): Single<ConfirmQuickCashModel> {
        // confirmRef is not checked here, so an empty reference reaches the repository as it is.
        return repository.confirmLoan(limit, cardNumber, term, requestId, confirmRef)
    }

    override fun changeLoanOneClick(requestId: Long): Single<Boolean?> {
        return repository.changeLoanOneClick(requestId)
    }

    override fun cancelLoanOneClick(requestId: Long): Single<Boolean?> {
        return repository.cancelLoanOneClick(requestId)
    }
}
