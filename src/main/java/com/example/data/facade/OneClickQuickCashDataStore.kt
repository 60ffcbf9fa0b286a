/*
 * Declares RxJava Single calls for a one-click loan flow. Each call is keyed by a Long requestId
 * except getSigningScreen, which takes a key string instead.
 */
package com.example.data.facade

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.oneClickQuickCash.model.ConfirmQuickCashModel
import com.example.domain.oneClickQuickCash.model.OneClickQuickCashModel
import com.example.domain.oneClickQuickCash.model.TemplateQuickCashModel

import io.reactivex.Single

interface OneClickQuickCashDataStore {
    fun getSigningScreen(key: String): Single<OneClickQuickCashModel>
    fun cancelLoanOneClick(requestId: Long): Single<Boolean?>
    fun validateLoan(limit: String?, cardNumber: String?, cardId: String?, recalcAll: Boolean, term: String?, requestId: Long): Single<BaseConfirm>
    fun confirmLoan(limit: String?, cardNumber: String?, term: String?, requestId: Long, confirmRef: String?): Single<ConfirmQuickCashModel>
    /**
     * Unlike validateLoan and confirmLoan, limit, cardNumber and term are non-null here, so
     * callers must resolve them before requesting the template.
     */
    fun getTemplate(limit: String, cardNumber: String, term: String, requestId: Long): Single<TemplateQuickCashModel>
    fun changeLoanOneClick(requestId: Long): Single<Boolean?>

}
