/*
 * Declares the domain-layer operations for one-click quick cash. They mirror the repository
 * contract method for method, with the same parameter lists and the same return types.
 */
package com.example.domain.oneClickQuickCash.usecase

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel

import io.reactivex.Single

interface OneClickQuickCashUseCase {
    fun getSigningScreen(key: String): Single<OneClickQuickCashModel>

    /**
     * The return type is nullable, so an implementation may return null instead of a Single, and
     * callers must check before subscribing.
     */
    fun getTemplate(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long
    ): Single<TemplateQuickCashModel>?

    fun validateLoan(
        limit: String,
        cardNumber: String,
        cardId: String,
        recalcAll: Boolean,
        term: String,
        requestId: Long
    ): Single<BaseConfirm>?

    fun confirmLoan(
        limit: String,
        cardNumber: String,
        term: String,
        requestId: Long,
        confirmRef: String
    ): Single<ConfirmQuickCashModel>

    /**
     * Emits a nullable Boolean, so success does not guarantee a true or false value.
     */
    fun changeLoanOneClick(requestId: Long): Single<Boolean?>

    fun cancelLoanOneClick(requestId: Long): Single<Boolean?>
}
