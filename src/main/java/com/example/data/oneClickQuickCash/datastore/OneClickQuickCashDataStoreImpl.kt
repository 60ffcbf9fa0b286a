/*
 * Builds the request for each quick cash operation, sends it through the injected API and maps the
 * response into a domain model on the returned Single. The signing screen call sends a key-only
 * request. Every other call builds a LoanQuickCashRequest whose action string selects the
 * operation, and fields that operation does not use stay null. Only the API is held as state.
 * RxJava's map runs only on success, so API errors pass to the subscriber unchanged.
 */
package com.example.data.oneClickQuickCash.datastore

import com.example.data.convertions.toModel
import com.example.data.convertions.toOneClickQuickCashModel
import com.example.data.facade.OneClickQuickCashDataStore
import com.example.data.oneClickQuickCash.api.OneClickQuickCashApi
import com.example.data.oneClickQuickCash.request.LoanQuickCashRequest
import com.example.data.oneClickQuickCash.request.OneClickQuickCashRequest
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel

import io.reactivex.Single

class OneClickQuickCashDataStoreImpl (
    private val api: OneClickQuickCashApi
) : OneClickQuickCashDataStore {
    override fun getSigningScreen(key: String): Single<OneClickQuickCashModel> {
        // The action is a default inside OneClickQuickCashRequest, so only the key is supplied
        // here.
        return api.getSigningScreen(OneClickQuickCashRequest(key = key)).map { it.toOneClickQuickCashModel() }
    }

    override fun getTemplate(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long
    ): Single<TemplateQuickCashModel> {
        // Sends action "getTemplate"; cardId, recalcAll and confirmRef stay null.
        return api.getTemplate(
            LoanQuickCashRequest(
                action = "getTemplate",
                limit = limit,
                card = cardNumber,
                term = term,
                requestId = requestId
            )
        ).map { it.toModel() }
    }

    override fun validateLoan(
        limit: String?,
        cardNumber: String?,
        cardId: String?,
        recalcAll: Boolean,
        term: String?,
        requestId: Long
    ): Single<BaseConfirm> {
        // Action "recalculate" is the only call that carries cardId and recalcAll. Each nullable
        // argument goes into the request as it is.
        return api.validateLoan(
            LoanQuickCashRequest(
                action = "recalculate",
                limit = limit,
                card = cardNumber,
                cardId = cardId,
                recalcAll = recalcAll,
                term = term,
                requestId = requestId
            )
        ).map { it.toModel() }
    }

    override fun confirmLoan(
        limit: String?,
        cardNumber: String?,
        term: String?,
        requestId: Long,
        confirmRef: String?
    ): Single<ConfirmQuickCashModel> {
        // Action "confirmLoan" adds confirmRef to the same limit, card, term and requestId fields
        // that getTemplate uses.
        return api.confirmLoan(
            LoanQuickCashRequest(
                action = "confirmLoan",
                limit = limit,
                card = cardNumber,
                term = term,
                requestId = requestId,
                confirmRef = confirmRef
            )
        ).map { it.toModel() }
    }

    override fun changeLoanOneClick(requestId: Long): Single<Boolean?> {
        // Only action and requestId are set, and the mapped result may be a null Boolean.
        return api.changeLoanOneClick(
            LoanQuickCashRequest(
                action = "changeOneClick",
                requestId = requestId
            )
        ).map { it.toModel() }
    }

    override fun cancelLoanOneClick(requestId: Long): Single<Boolean?> {
        // Same shape as changeLoanOneClick; only the action differs, here "cancelOneClick".
        return api.cancelLoanOneClick(
            LoanQuickCashRequest(
                action = "cancelOneClick",
                requestId = requestId
            )
        ).map { it.toModel() }
    }
}
