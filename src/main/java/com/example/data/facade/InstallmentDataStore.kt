/*
 * Declares the installment contract entirely as RxJava Singles, with most calls keyed by a type
 * string. Two overloads are named cancelLoan: one takes type and order and emits a String, and the
 * other takes a nullable ref and emits Unit. startConfirmation and confirmationLoan share shCode
 * and ref.
 */
package com.example.data.facade

import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel

import io.reactivex.Single

/** RxJava-контракт рассрочки. */
interface InstallmentDataStore {
    /**
     * isVygoda defaults to false, so getInfo(type) is a valid call.
     */
    fun getInfo(type: String, isVygoda: Boolean = false): Single<InstallmentInfoModel>
    fun getDocs(type: String, amount: String, srok: String): Single<String>
    fun getTerms(type: String, amount: String?, partner: String?): Single<InstallmentLimitModel>
    fun newLoan(type: String, amount: String, srok: String, partner: String?): Single<InstallmentLimitModel>
    fun startConfirmation(shCode: String, ref: String, amountTrans: String): Single<InstallmentLimitModel>
    /**
     * Every parameter is nullable, unlike startConfirmation, whose three strings are required.
     * Besides shCode and ref, this call adds confirmRef, amount, tiket and docs.
     */
    fun confirmationLoan(shCode: String?, ref: String?, confirmRef: String?, amount: String?, tiket: String?, docs: List<DocModel>?): Single<InstallmentLimitModel>
    fun sendTransactions(type: String, idsTran: List<String>, partner: String?): Single<InstallmentLimitModel>
    fun cancelLoan(type: String, order: String): Single<String>
    fun changeLoan(type: String, order: String): Single<InstallmentLimitModel>
    /**
     * promo defaults to null, so getLimit(type) compiles.
     */
    fun getLimit(type: String, promo: String? = null): Single<InstallmentLimitModel>
    fun cancelLoan(ref: String?): Single<Unit>
}
