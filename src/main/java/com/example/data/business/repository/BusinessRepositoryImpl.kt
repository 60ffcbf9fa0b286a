/*
 * Implements BusinessRepository by passing each call and its arguments, unchanged and in the same
 * order, to BusinessDataStore. The one exception is sendMessengerText, which goes to
 * ProfileDataStore. The class holds only these two stores, so it adds no caching, mapping or
 * retries, and it requires no particular call order. Suspend methods return the store's result
 * directly. RxJava methods return the store's Single or Completable without subscribing to it.
 */
package com.example.data.business.repository

import com.example.data.facade.BusinessDataStore
import com.example.data.facade.ProfileDataStore
import com.example.domain.base.BaseMessageModel
import com.example.domain.business.accounts.model.AccountContainerModel
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.business.accounts.model.AccountWithPeriods
import com.example.domain.business.acquiring.model.AcquiringCreateApplicationModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringMccCategoryModel
import com.example.domain.business.acquiring.model.AcquiringShops
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.business.currencyExchange.model.AddPayModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeCommissionModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangePaymentSignatureModel
import com.example.domain.business.currencyExchange.model.CurrencySaleConfirmModel
import com.example.domain.business.documents.AcquiringTerminal
import com.example.domain.business.documents.AvailableDocumentButton
import com.example.domain.business.documents.CorporateCreditsModel
import com.example.domain.business.documents.InquiryAccounts
import com.example.domain.business.documents.StatementAccount
import com.example.domain.business.fop.model.AccountRequisites
import com.example.domain.business.fop.model.OpenFopInfo
import com.example.domain.business.openAccount.OpenAccountGetApplication
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.business.statements.AccountDetailsButton
import com.example.domain.business.statements.AccountTransactionDetails
import com.example.domain.business.statements.AccountTransactionsModel
import com.example.domain.virtualCard.models.ApplicationForm

import io.reactivex.Completable
import io.reactivex.Single

import java.text.ParseException

/**
 * Both stores come in through the constructor and are never replaced. Any exception a store call
 * throws reaches the caller unchanged.
 */
class BusinessRepositoryImpl(
    private val dataStore: BusinessDataStore,
    private val profileDataStore: ProfileDataStore
) : BusinessRepository {

    /**
     * Like the other suspend methods here, this returns whatever the store returns, and a failure
     * surfaces in the caller's coroutine.
     */
    override suspend fun getAccounts(hashPan: String): AccountContainerModel = dataStore.getAccounts(hashPan)

    override suspend fun getAccountForDocuments(hashPan: String): AccountWithPeriods =
        dataStore.getAccountForDocuments(hashPan)

    override suspend fun getInquiryAccounts(data: InquiryAccounts): String = dataStore.getInquiryAccounts(data)

    /**
     * The annotation only declares ParseException for Java callers. This body does nothing but
     * forward, so any ParseException must come from inside the store call.
     */
    @Throws(ParseException::class)
    override suspend fun generateStatement(statement: StatementAccount): String = dataStore.generateStatement(statement)

    /**
     * This method does not subscribe to the Single, so the caller decides when and on which
     * scheduler it runs.
     */
    override fun getAccountRequisite(account: String, cardType: String, iban: String): Single<AccountRequisites> =
        dataStore.getAccountRequisite(account, cardType, iban)

    override fun getPrintedForm(account: String, currency: String, iban: String): Single<String> =
        dataStore.getPrintedForm(account, currency, iban)

    override fun getCurrencyExchangeInfo(): Single<CurrencyExchangeModel> = dataStore.getCurrencyExchangeInfo()

    /**
     * The interface name addCurrencyPay maps to the store's addCurrencyExchangePay. The block body
     * behaves the same as the expression bodies around it.
     */
    override fun addCurrencyPay(model: AddPayModel): Single<CurrencySaleConfirmModel> {
        return dataStore.addCurrencyExchangePay(model)
    }

    /**
     * currency, amount and rate are all Strings, so swapping two of them would still compile. The
     * order must match the store's parameters exactly.
     */
    override fun getCurrencyExchangeCommission(
        currency: String,
        amount: String,
        rate: String
    ): Single<CurrencyExchangeCommissionModel> = dataStore.getCurrencyExchangeCommission(currency, amount, rate)

    override fun currencyExchangePaymentSignature(
        paymentId: String,
        confirmRef: String
    ): Single<CurrencyExchangePaymentSignatureModel> = dataStore.currencyExchangePaymentSignature(paymentId, confirmRef)

    /**
     * A Completable carries no value, so the caller learns only whether the store's call completed
     * or failed.
     */
    override fun cancelCurrencyExchangePay(paymentId: String): Completable =
        dataStore.cancelCurrencyExchangePay(paymentId)

    override fun confirmCurrencyExchangePay(paymentId: String): Completable =
        dataStore.confirmCurrencyExchangePay(paymentId)

    override suspend fun getAcquiringInfo(hashPan: String): AcquiringInfoModel = dataStore.getAcquiringInfo(hashPan)

    override suspend fun getAcquiringMcc(hashPan: String): List<AcquiringMccCategoryModel> =
        dataStore.getAcquiringMcc(hashPan)

    /**
     * The request comes before hashPan here and in the store call, so any reordering has to change
     * both places together.
     */
    override fun createAcquiringApplication(
        request: AcquiringCreateApplicationModel,
        hashPan: String
    ): Single<BaseMessageModel> = dataStore.createAcquiringApplication(request, hashPan)

    override suspend fun getAcquiringShops(): AcquiringShops = dataStore.getAcquiringShops()

    override suspend fun getDebtCertificate(hashPan: String): String = dataStore.getDebtCertificate(hashPan)

    override suspend fun getFullLoanRepaymentCertificate(): String = dataStore.getFullLoanRepaymentCertificate()

    override suspend fun getAvailableDocuments(hashPan: String): List<AvailableDocumentButton> =
        dataStore.getAvailableDocuments(hashPan)

    /**
     * A null dateTo is passed on as null. How a missing bound is read is decided by the store, not
     * here.
     */
    override suspend fun getAccountTransactions(
        dateTo: Long?,
        hashPan: String,
        iban: String
    ): AccountTransactionsModel = dataStore.getAccountTransactions(dateTo, hashPan, iban)

    override suspend fun getTransactionDetails(
        hashPan: String,
        iban: String,
        transactionId: Int
    ): AccountTransactionDetails = dataStore.getTransactionDetails(hashPan, iban, transactionId)

    override suspend fun getTransactionReceipt(hashPan: String, iban: String, transactionId: Int): String =
        dataStore.getTransactionReceipt(hashPan, iban, transactionId)

    override suspend fun getAcquiringTerminals(): List<AcquiringTerminal> = dataStore.getAcquiringTerminals()

    override suspend fun getAcquiringStatement(dateBegin: String, dateEnd: String, terminalId: String): String =
        dataStore.getAcquiringStatement(dateBegin, dateEnd, terminalId)

    /**
     * This is the one method that uses profileDataStore instead of the business store.
     */
    override suspend fun sendMessengerText(
        sum: String,
        debitIban: String,
        creditName: String,
        date: String,
        currency: String,
        fee: String
    ): String? {
        // All six arguments are Strings passed positionally, so the compiler cannot catch a
        // mix-up. The nullable result is returned as is, and callers must handle null.
        return profileDataStore.msbMessengerText(sum, debitIban, creditName, date, currency, fee)
    }

    override suspend fun getAccountDetailsButtons(): List<AccountDetailsButton> = dataStore.getAccountDetailsButtons()

    override suspend fun getAccountSepaRequisites(): AccountRequisitesDataModel = dataStore.getAccountSepaRequisites()

    /**
     * Any of the three arguments may be null and is forwarded without checks or defaults.
     */
    override suspend fun getABusinessLink(hashPan: String?, iban: String?, okpo: String?): String =
        dataStore.getABusinessLink(hashPan, iban, okpo)

    override suspend fun getCorporateCredits(): CorporateCreditsModel = dataStore.getCorporateCredits()

    override suspend fun getCorporateCreditStatement(dateBegin: String, dateEnd: String, contractRef: String): String =
        dataStore.getCorporateCreditStatement(dateBegin, dateEnd, contractRef)

    override suspend fun getAcquiringTransactionsReceiptLink(transferId: String, hashPan: String): String =
        dataStore.getAcquiringTransactionsReceiptLink(transferId, hashPan)

    /**
     * The block body drops any value the store call returns, so callers learn of a failure only
     * through an exception.
     */
    override suspend fun activateCard(hashPan: String, operationId: String) {
        dataStore.activateCard(hashPan, operationId)
    }

    override suspend fun openAccountInfo(currencyCode: Int): OpenFopInfo = dataStore.openAccountInfo(currencyCode)

    /**
     * Returns Unit whatever the store returns. A failed delete reaches the caller only as an
     * exception.
     */
    override suspend fun deleteOpenAccountApplication(requestId: String) {
        dataStore.deleteOpenAccountApplication(requestId)
    }

    /**
     * Both inputs and the result are nullable and are passed through untouched.
     */
    override suspend fun signOpenAccountApplication(requestId: String?, confirmRef: String?): String? =
        dataStore.signOpenAccountApplication(requestId, confirmRef)

    override suspend fun cancelSignOpenAccountApplication(requestId: String, confirmRef: String) {
        dataStore.cancelSignOpenAccountApplication(requestId, confirmRef)
    }

    /**
     * hashPan is forwarded without checks. The returned MsbCreditLimit is whatever the store
     * supplies.
     */
    override suspend fun getCreditLimitInfo(hashPan: String): MsbCreditLimit = dataStore.getCreditLimitInfo(hashPan)

    /**
     * The limit is forwarded without any range check here. Zero or a negative value reaches the
     * store as given.
     */
    override suspend fun changeCreditLimit(hashPan: String, limit: Int) {
        dataStore.changeCreditLimit(hashPan, limit)
    }

    /**
     * The applicationForms list is handed to the store as is. This method neither copies nor
     * filters it.
     */
    override suspend fun getOpenAccountApplicationForm(
        requestId: String,
        applicationForms: List<ApplicationForm>
    ): OpenAccountGetApplication = dataStore.getOpenAccountApplicationForm(requestId, applicationForms)

    /**
     * Takes no arguments, so the store is fully responsible for which referral data it returns.
     */
    override suspend fun referralInfo(): ReferralInfo = dataStore.referralInfo()

    /**
     * The phone string is not validated or reformatted before it goes to the store.
     */
    override suspend fun sendReferralInvitation(phone: String) {
        dataStore.sendReferralInvitation(phone)
    }
}
