/*
 * Declares the operations for funds and personal payments: listing funds and the archive, paying,
 * creating and confirming personal payments, statistics, and the lifecycle of a personal fund with
 * its transactions. Most calls return an RxJava Single. getArchive and createPersonalPayment are
 * suspend functions, so callers need a coroutine for those two and a subscription for the rest.
 */
package com.example.domain.help_army.repository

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

/**
 * Интерфейс репозитория для ленты взаимопомощи
 */
interface HelpArmyRepository {

    fun getFunds(): Single<GetFundsModel>

    suspend fun getArchive(): ArchiveFundsModel

    /**
     * Amounts are passed as strings, not numbers, here and in the other payment and fund calls.
     */
    fun pay(paySum: String, hashPan: String, flag: String): Single<PaymentSuccessModel>

    /**
     * Every parameter is nullable here, unlike confirmPersonalPayment, whose arguments are all
     * required.
     */
    suspend fun createPersonalPayment(
        amount: String?,
        cardHashPanFrom: String?,
        cardPanTo: String?,
        reference: String?,
        fundName: String?
    ): CreatePersonalPaymentModel

    fun confirmPersonalPayment(
        amount: String,
        paymentId: String,
        reference: String,
    ): Single<PaymentSuccessModel>

    fun getPaymentStatistics(info: String): Single<PaymentStatistics>

    fun preparePersonalFund(): Single<PreparePersonalFundModel>

    fun createPersonalFund(
        icon: String,
        name: String,
        purpose: String,
        confirmRef: String?
    ): Single<CreatePersonalFundWithConfirmModel>

    fun getPersonalFund(reference: String): Single<PersonalFundModel>

    /**
     * The card arguments run opposite to createPersonalPayment: the hashed card is named as the
     * destination and the plain pan as the source.
     */
    fun closePersonalFund(
        amount: String,
        cardHashPanTo: String,
        cardPanFrom: String,
        reference: String,
        fundName: String,
    ): Single<ClosePersonalFundModel>

    /**
     * dateTo and login may be null, while pan is required.
     */
    fun getPersonalFundTransactions(dateTo: Long?, login: String?, pan: String): Single<List<TransactionModel>>

}
