/*
 * Implements HelpArmyUseCase by handing every call straight to the injected HelpArmyRepository.
 * Arguments go through unchanged and in the same order. No validation, mapping, threading or error
 * handling is added. Each Single or suspend result the repository produces reaches the caller as
 * it is. Schedulers, retries and null checks therefore have to be handled by the repository or by
 * the caller.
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
import com.example.domain.help_army.repository.HelpArmyRepository

import io.reactivex.Single

/**
 * The repository is the only state. It is fixed at construction and shared by every method, so any
 * caching or concurrency behaviour comes from it.
 */
class HelpArmyUseCaseImpl(private val repository: HelpArmyRepository):HelpArmyUseCase {
    override fun pay(
        paySum: String,
        hashPan: String,
        flag: String
    ): Single<PaymentSuccessModel> {
        // flag is not read here; its meaning is left entirely to the repository.
        return repository.pay(paySum, hashPan, flag)
    }

    override fun getFunds(): Single<GetFundsModel> {
        return repository.getFunds()
    }

    override fun getPaymentStatistics(info: String): Single<PaymentStatistics> {
        return repository.getPaymentStatistics(info)
    }

    override fun preparePersonalFund(): Single<PreparePersonalFundModel> {
        return repository.preparePersonalFund()
    }

    override fun createPersonalFund(
        icon: String,
        name: String,
        purpose: String,
        confirmRef: String?
    ): Single<CreatePersonalFundWithConfirmModel> {
        // A null confirmRef is forwarded as null rather than being replaced with a default.
        return repository.createPersonalFund(icon, name, purpose, confirmRef)
    }

    override fun getPersonalFund(reference: String): Single<PersonalFundModel> {
        return repository.getPersonalFund(reference)
    }

    override suspend fun createPersonalPayment(
        amount: String?,
        cardHashPanFrom: String?,
        cardPanTo: String?,
        reference: String?,
        fundName: String?
    ): CreatePersonalPaymentModel? {
        // Suspends for as long as the repository call does. A null from the repository is returned
        // as null, and exceptions propagate to the calling coroutine.
        return repository.createPersonalPayment(amount, cardHashPanFrom, cardPanTo, reference, fundName)
    }

    override fun confirmPersonalPayment(
        amount: String,
        paymentId: String,
        reference: String
    ): Single<PaymentSuccessModel> {
        // Errors are neither caught nor mapped, so they reach subscribers through the returned
        // Single.
        return repository.confirmPersonalPayment(amount, paymentId, reference)
    }

    override fun closePersonalFund(
        amount: String,
        cardHashPanTo: String,
        cardPanFrom: String,
        reference: String,
        fundName: String
    ): Single<ClosePersonalFundModel> {
        // The argument order matters: cardHashPanTo comes before cardPanFrom, the reverse of
        // createPersonalPayment, and both signatures list them in this same order.
        return repository.closePersonalFund(
            amount,
            cardHashPanTo,
            cardPanFrom,
            reference,
            fundName
        )
    }

    override fun getPersonalFundTransactions(
        dateTo: Long?,
        login: String?,
        pan: String
    ): Single<List<TransactionModel>> {
        // Null dateTo and login values go to the repository untouched.
        return repository.getPersonalFundTransactions(dateTo,login,pan)
    }

    override suspend fun getArchive(): ArchiveFundsModel? {
        // Returns null whenever the repository does, so callers must handle a missing archive.
        return repository.getArchive()
    }
}
