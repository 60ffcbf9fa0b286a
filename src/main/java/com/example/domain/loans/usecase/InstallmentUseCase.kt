/*
 * Declares the installment operations in RxJava style, each returning a Single, with the same
 * eleven methods as InstallmentRepository, so results and errors arrive through subscription.
 */
package com.example.domain.loans.usecase

import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import io.reactivex.Single

interface InstallmentUseCase {

    fun getLimit(type: String, promo: String? = null): Single<InstallmentLimitModel>

    fun getInfo(type: String, isVygoda: Boolean = false): Single<InstallmentInfoModel>

    /**
     * Here the third argument is named partner and defaults to null, while the repository's
     * matching parameter is promo and has no default.
     */
    fun sendTransactions(type: String, idsTran: List<String>, partner: String? = null): Single<InstallmentLimitModel>

    fun cancelLoan(ref: String?): Single<Unit>

    fun startConfirmation(shCode: String, ref: String, amountTrans: String): Single<InstallmentLimitModel>

    fun confirmationLoan(
        shCode: String?,
        ref: String?,
        confirmRef: String?,
        amount: String?,
        tiket: String?,
        docs: List<DocModel>?
    ): Single<InstallmentLimitModel>

    fun getTerms(type: String, amount: String?, partner: String? = null): Single<InstallmentLimitModel>

    fun newLoan(type: String, amount: String, srok: String, partner: String? = null): Single<InstallmentLimitModel>

    fun changeLoan(type: String, order: String): Single<InstallmentLimitModel>

    fun getDocs(type: String, amount: String, srok: String): Single<String>

    /**
     * Overloads cancelLoan(ref), which yields Single<Unit>, by taking type and order and yielding
     * Single<String>.
     */
    fun cancelLoan(type: String, order: String): Single<String>

}
