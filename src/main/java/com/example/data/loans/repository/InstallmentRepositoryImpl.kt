/*
 * Bridges the installment data store to the domain InstallmentRepository using RxJava Single
 * results. Every method forwards its arguments in the same order to the store method of the same
 * name and returns that Single as it is, so threading, subscription and error delivery are
 * whatever the store's Single provides. The class keeps no state beyond the injected store. There
 * are two cancelLoan overloads with different inputs and result types.
 */
package com.example.data.loans.repository

import com.example.data.facade.InstallmentDataStore
import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.repository.InstallmentRepository

import io.reactivex.Single

class InstallmentRepositoryImpl(
    private val dataStore: InstallmentDataStore
) : InstallmentRepository {
    override fun getLimit(type: String, promo: String?): Single<InstallmentLimitModel> {
        return dataStore.getLimit(type, promo)
    }

    /**
     * This overload takes a single nullable ref and emits Unit; a call with two non-null Strings
     * resolves instead to cancelLoan(type, order) below, which emits a String.
     */
    override fun cancelLoan(ref: String?): Single<Unit> {
        return dataStore.cancelLoan(ref)
    }

    override fun getInfo(type: String, isVygoda: Boolean): Single<InstallmentInfoModel> {
        return dataStore.getInfo(type, isVygoda)
    }

    override fun sendTransactions(
        type: String,
        idsTran: List<String>,
        promo: String?
    ): Single<InstallmentLimitModel> {
        return dataStore.sendTransactions(type, idsTran, promo)
    }

    override fun startConfirmation(
        shCode: String,
        ref: String,
        amountTrans: String
    ): Single<InstallmentLimitModel> {
        return dataStore.startConfirmation(shCode, ref, amountTrans)
    }

    /**
     * All six inputs, docs included, are nullable and are forwarded without defaults, so a missing
     * value reaches the store as null.
     */
    override fun confirmationLoan(
        shCode: String?,
        ref: String?,
        confirmRef: String?,
        amount: String?,
        tiket: String?,
        docs: List<DocModel>?
    ): Single<InstallmentLimitModel> {
        return dataStore.confirmationLoan(shCode, ref, confirmRef, amount, tiket, docs)
    }

    override fun getTerms(type: String, amount: String?, partner: String?): Single<InstallmentLimitModel> {
        return dataStore.getTerms(type, amount, partner)
    }

    override fun newLoan(
        type: String,
        amount: String,
        srok: String,
        partner: String?
    ): Single<InstallmentLimitModel> {
        return dataStore.newLoan(type, amount, srok, partner)
    }

    override fun changeLoan(type: String, order: String): Single<InstallmentLimitModel> {
        return dataStore.changeLoan(type, order)
    }

    /**
     * Unlike the other lookups, getDocs emits a plain String rather than an InstallmentLimitModel.
     */
    override fun getDocs(type: String, amount: String, srok: String): Single<String> {
        return dataStore.getDocs(type, amount, srok)
    }

    override fun cancelLoan(type: String, order: String): Single<String> {
        return dataStore.cancelLoan(type, order)
    }
}
