/*
 * Gives the domain layer the quick cash operations by passing each call, argument for argument, to
 * the injected data store and returning its Single untouched. No mapping, caching or threading is
 * added here. Any retry, scheduling or error handling must come from the data store or the caller.
 * Limit, cardNumber, cardId, term and confirmRef are non-null here, even though validateLoan and
 * confirmLoan on the data store accept null. Callers of this class therefore cannot pass null for
 * them.
 */
package com.example.data.oneClickQuickCash.repository

import com.example.data.facade.OneClickQuickCashDataStore
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel
import com.example.domain.oneClickQuickCash.repository.OneClickQuickCashRepository

import io.reactivex.Single

class OneClickQuickCashRepositoryImpl(
    private val dataStore: OneClickQuickCashDataStore
): OneClickQuickCashRepository {
    override fun getSigningScreen(key: String): Single<OneClickQuickCashModel> {
        return dataStore.getSigningScreen(key)
    }

    override fun getTemplate(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long
    ): Single<TemplateQuickCashModel> {
        // Named arguments keep the four positional values, three of them Strings, from being
        // swapped if the data store's parameter order changes.
        return dataStore.getTemplate(
            limit = limit,
            cardNumber = cardNumber,
            term = term,
            requestId = requestId
        )
    }

    override fun validateLoan(
        limit: String,
        cardNumber: String,
        cardId: String,
        recalcAll: Boolean,
        term: String,
        requestId: Long
    ): Single<BaseConfirm> {
        return dataStore.validateLoan(
            limit = limit,
            cardNumber = cardNumber,
            cardId = cardId,
            recalcAll = recalcAll,
            term = term,
            requestId = requestId
        )
    }

    override fun confirmLoan(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long,
        confirmRef: String
    ): Single<ConfirmQuickCashModel> {
        // Named arguments matter most here, where four String parameters sit beside each other.
        return dataStore.confirmLoan(
            limit = limit,
            cardNumber = cardNumber,
            term = term,
            requestId = requestId,
            confirmRef = confirmRef,
        )
    }

    override fun changeLoanOneClick(requestId: Long): Single<Boolean?> {
        return dataStore.changeLoanOneClick(requestId = requestId)
    }

    override fun cancelLoanOneClick(requestId: Long): Single<Boolean?> {
        return dataStore.cancelLoanOneClick(requestId = requestId)
    }
}
