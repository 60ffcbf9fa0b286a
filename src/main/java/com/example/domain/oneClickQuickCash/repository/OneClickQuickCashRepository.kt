/*
 * Declares the data-access contract for the one-click quick cash flow. Each method takes the loan
 * parameters and returns an RxJava Single that emits one result or an error. getTemplate and
 * validateLoan return a nullable Single, so callers must check for null before subscribing.
 */
package com.example.domain.oneClickQuickCash.repository

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel

import io.reactivex.Single

interface OneClickQuickCashRepository {
    fun getSigningScreen(key: String): Single<OneClickQuickCashModel>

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
     * Both change and cancel take only the request id and emit a nullable Boolean, so a successful
     * Single can still carry no value.
     */
    fun changeLoanOneClick(requestId: Long): Single<Boolean?>

    fun cancelLoanOneClick(requestId: Long): Single<Boolean?>
}
