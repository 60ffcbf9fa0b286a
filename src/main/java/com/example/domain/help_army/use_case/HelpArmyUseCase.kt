/*
 * Declares what the help-army feature offers its callers: a payment, the fund list, payment
 * statistics, an archive lookup and a set of personal-fund operations (prepare, create, read, pay,
 * confirm, list transactions, close). Most operations return an RxJava Single, which emits one
 * value or an error. createPersonalPayment and getArchive are suspend functions with nullable
 * results instead, so callers must mix Rx subscriptions with coroutines. Amounts and card data are
 * passed as strings throughout.
 */
package com.example.domain.help_army.use_case

import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.help_army.model.ArchiveFundsModel
import com.example.domain.help_army.model.ClosePersonalFundModel
import com.example.domain.help_army.model.CreatePersonalFundWithConfirmModel
import com.example.domain.help_army.model.CreatePersonalPaymentModel
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.help_army.model.PaymentStatistics
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.help_army.model.PreparePersonalFundModel

import io.reactivex.Single

interface HelpArmyUseCase {
    fun pay(paySum: String, hashPan: String, flag: String): Single<PaymentSuccessModel>
    fun getFunds(): Single<GetFundsModel>
    fun getPaymentStatistics(info: String): Single<PaymentStatistics>
    fun preparePersonalFund(): Single<PreparePersonalFundModel>
    /**
     * confirmRef is the only nullable argument here, so callers may ask for a fund without a
     * confirmation reference.
     */
    fun createPersonalFund(
        icon: String,
        name: String,
        purpose: String,
        confirmRef: String?
    ): Single<CreatePersonalFundWithConfirmModel>

    fun getPersonalFund(reference: String): Single<PersonalFundModel>
    /**
     * Every argument and the result are nullable, unlike the Single-returning calls around it,
     * whose arguments are non-null.
     */
    suspend fun createPersonalPayment(
        amount: String?,
        cardHashPanFrom: String?,
        cardPanTo: String?,
        reference: String?,
        fundName: String?
    ): CreatePersonalPaymentModel?

    fun confirmPersonalPayment(
        amount: String,
        paymentId: String,
        reference: String
    ): Single<PaymentSuccessModel>

    fun closePersonalFund(
        amount: String,
        cardHashPanTo: String,
        cardPanFrom: String,
        reference: String,
        fundName: String
    ): Single<ClosePersonalFundModel>

    /**
     * dateTo and login may be null, while pan is always required.
     */
    fun getPersonalFundTransactions(
        dateTo: Long?,
        login: String?,
        pan: String
    ): Single<List<TransactionModel>>

    suspend fun getArchive(): ArchiveFundsModel?
}
