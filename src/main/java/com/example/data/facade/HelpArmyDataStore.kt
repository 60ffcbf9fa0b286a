/*
 * Declares the contract for funds and personal funds using two async styles. getArchive and
 * createPersonalPayment are suspend functions, and every other call returns an RxJava Single that
 * callers subscribe to. Code on either side therefore has to bridge coroutines and Rx, depending
 * on the method. Personal-fund calls are keyed by a reference string.
 */
package com.example.data.facade

import com.example.data.help_army.model.request.InfoRequest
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

interface HelpArmyDataStore {
    fun getFunds(): Single<GetFundsModel>
    suspend fun getArchive(): ArchiveFundsModel
    fun getPersonalFund(reference: String): Single<PersonalFundModel>
    /**
     * dateTo and login may be null, but pan is required. The result is a list of TransactionModel
     * from the card statement domain, not a help-army model.
     */
    fun getPersonalFundTransactions(dateTo: Long?, login: String?, pan: String): Single<List<TransactionModel>>
    fun getPaymentStatistics(request: InfoRequest): Single<PaymentStatistics>
    fun preparePersonalFund(): Single<PreparePersonalFundModel>
    /**
     * confirmRef is nullable, so this call accepts a missing confirmation reference.
     */
    fun createPersonalFund(
        icon: String,
        name: String,
        purpose: String,
        confirmRef: String?
    ): Single<CreatePersonalFundWithConfirmModel>

    /**
     * Every parameter here is nullable, while closePersonalFund requires all of its parameters.
     * The card direction is mirrored between the two: the payment takes cardHashPanFrom and
     * cardPanTo, and closing takes cardHashPanTo and cardPanFrom.
     */
    suspend fun createPersonalPayment(
        amount: String?,
        cardHashPanFrom: String?,
        cardPanTo: String?,
        reference: String?,
        fundName: String?
    ): CreatePersonalPaymentModel

    fun closePersonalFund(
        amount: String,
        cardHashPanTo: String,
        cardPanFrom: String,
        reference: String,
        fundName: String
    ): Single<ClosePersonalFundModel>

    /**
     * confirmPersonalPayment and payFromBucket both resolve to PaymentSuccessModel. Amounts are
     * passed as strings, so formatting them is up to the caller.
     */
    fun confirmPersonalPayment(
        amount: String,
        paymentId: String,
        reference: String
    ): Single<PaymentSuccessModel>

    fun payFromBucket(
        paySum: String,
        hashPan: String,
        flag: String
    ): Single<PaymentSuccessModel>
}
