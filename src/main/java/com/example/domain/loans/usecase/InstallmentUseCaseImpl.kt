/*
 * Implements InstallmentUseCase by returning the repository's Single for each call directly. It
 * adds no scheduling, mapping or error handling, so threading, subscription and errors are left to
 * the repository and the caller. Being internal, it can be built only inside its module.
 */
package com.example.domain.loans.usecase

import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.repository.InstallmentRepository
import io.reactivex.Single

internal class InstallmentUseCaseImpl(
    private val repository: InstallmentRepository
) : InstallmentUseCase {
    /**
     * Kotlin overrides cannot restate default values, so the null and false defaults for promo,
     * isVygoda and partner come from InstallmentUseCase's declarations.
     */
    override fun getLimit(type: String, promo: String?): Single<InstallmentLimitModel> = repository.getLimit(type, promo)

    override fun getInfo(type: String, isVygoda: Boolean): Single<InstallmentInfoModel> = repository.getInfo(type, isVygoda)

    /**
     * partner is passed by position into the repository's promo parameter; for example, a call
     * with partner "X" reaches repository.sendTransactions as promo "X".
     */
    override fun sendTransactions(type: String, idsTran: List<String>, partner: String?): Single<InstallmentLimitModel> = repository.sendTransactions(type, idsTran, partner)

    /**
     * Both cancelLoan overloads forward to the repository overload with the same parameter list,
     * so the return type, Unit or String, follows the chosen overload.
     */
    override fun cancelLoan(ref: String?): Single<Unit> = repository.cancelLoan(ref)

    override fun startConfirmation(shCode: String, ref: String, amountTrans: String): Single<InstallmentLimitModel> = repository.startConfirmation(shCode, ref, amountTrans)

    override fun confirmationLoan(
        shCode: String?,
        ref: String?,
        confirmRef: String?,
        amount: String?,
        tiket: String?,
        docs: List<DocModel>?
    ): Single<InstallmentLimitModel> = repository.confirmationLoan(shCode, ref, confirmRef, amount, tiket, docs)

    /**
     * A null partner, which is the interface default, goes to the repository as null here and in
     * newLoan.
     */
    override fun getTerms(type: String, amount: String?, partner: String?): Single<InstallmentLimitModel> = repository.getTerms(type, amount, partner)

    override fun newLoan(type: String, amount: String, srok: String, partner: String?): Single<InstallmentLimitModel> = repository.newLoan(type, amount, srok, partner)

    override fun changeLoan(type: String, order: String): Single<InstallmentLimitModel> = repository.changeLoan(type, order)

    override fun getDocs(type: String, amount: String, srok: String): Single<String> = repository.getDocs(type, amount, srok)

    override fun cancelLoan(type: String, order: String): Single<String> = repository.cancelLoan(type, order)
}
