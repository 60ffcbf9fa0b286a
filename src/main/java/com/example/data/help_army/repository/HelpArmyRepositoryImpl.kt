/*
 * Serves the help-army repository by passing each call to HelpArmyDataStore and returning its
 * result, keeping no state of its own. Only getPaymentStatistics builds a request object, and
 * every other method forwards its arguments as given. Most methods return RxJava Singles, while
 * createPersonalPayment and getArchive are suspend functions that callers must invoke from a
 * coroutine.
 */
package com.example.data.help_army.repository

import com.example.data.facade.HelpArmyDataStore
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
import com.example.domain.help_army.repository.HelpArmyRepository
import io.reactivex.Single

class HelpArmyRepositoryImpl(private val dataStore: HelpArmyDataStore) :
    HelpArmyRepository {

    override fun pay(
        paySum: String,
        hashPan: String,
        flag: String
    ): Single<PaymentSuccessModel> {
        // The data store method is named payFromBucket, and the argument order is kept, so paySum,
        // hashPan and flag must not be swapped.
        return dataStore.payFromBucket(paySum, hashPan, flag)
    }

    override fun getFunds(): Single<GetFundsModel> {
        return dataStore.getFunds()
    }

    override fun getPaymentStatistics(info: String): Single<PaymentStatistics> {
        // The raw info string is wrapped in InfoRequest here, so the data store receives a request
        // object rather than a plain string.
        return dataStore.getPaymentStatistics(InfoRequest(info))
    }

    override fun preparePersonalFund(): Single<PreparePersonalFundModel> {
        return dataStore.preparePersonalFund()
    }

    override fun createPersonalFund(
        icon: String,
        name: String,
        purpose: String,
        confirmRef: String?
    ): Single<CreatePersonalFundWithConfirmModel> {
        // confirmRef may be null and is passed on as is, so the data store's handling of null
        // decides what happens.
        return dataStore.createPersonalFund(icon, name, purpose, confirmRef)
    }

    override fun getPersonalFund(reference: String): Single<PersonalFundModel> {
        return dataStore.getPersonalFund(reference)
    }

    override suspend fun createPersonalPayment(
        amount: String?,
        cardHashPanFrom: String?,
        cardPanTo: String?,
        reference: String?,
        fundName: String?
    ): CreatePersonalPaymentModel {
        // Every argument is nullable and unchecked here, so missing or empty values reach the data
        // store unchanged.
        return dataStore.createPersonalPayment(
            amount,
            cardHashPanFrom,
            cardPanTo,
            reference,
            fundName
        )
    }

    override fun confirmPersonalPayment(
        amount: String,
        paymentId: String,
        reference: String
    ): Single<PaymentSuccessModel> {
        return dataStore.confirmPersonalPayment(amount, paymentId, reference)
    }

    override fun closePersonalFund(
        amount: String,
        cardHashPanTo: String,
        cardPanFrom: String,
        reference: String,
        fundName: String
    ): Single<ClosePersonalFundModel> {
        // cardHashPanTo and cardPanFrom are both plain Strings, so the compiler cannot catch them
        // being swapped; keep this order.
        return dataStore.closePersonalFund(amount, cardHashPanTo, cardPanFrom, reference, fundName)
    }

    override fun getPersonalFundTransactions(
        dateTo: Long?,
        login: String?,
        pan: String
    ): Single<List<TransactionModel>> {
        // dateTo and login are nullable and forwarded unchanged, while pan is required.
        return dataStore.getPersonalFundTransactions(dateTo, login, pan)
    }

    override suspend fun getArchive(): ArchiveFundsModel {
        return dataStore.getArchive()
    }

}
