/*
 * Declares the business-account data calls: statements and certificates, acquiring, accounts and
 * transactions, currency exchange, referral, credit limits and open-account applications. Most
 * members are suspend, but acquiring-application creation, the currency-exchange calls, account
 * requisites and the printed form return RxJava Single or Completable, which do nothing until
 * subscribed, so callers work in both models. Many document calls resolve to a bare String rather
 * than a model.
 */
package com.example.data.facade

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
import com.example.domain.business.statements.AccountDetailsButton
import com.example.domain.business.statements.AccountTransactionDetails
import com.example.domain.business.statements.AccountTransactionsModel
import com.example.domain.virtualCard.models.ApplicationForm
import io.reactivex.Completable
import io.reactivex.Single
import java.text.ParseException

interface BusinessDataStore {

    @Throws(ParseException::class)
    suspend fun generateStatement(statement: StatementAccount): String

    suspend fun getAcquiringInfo(hashPan: String?): AcquiringInfoModel

    suspend fun getAcquiringShops(): AcquiringShops

    suspend fun getAcquiringMcc(hashPan: String?): List<AcquiringMccCategoryModel>

    /**
     * Unlike getAcquiringInfo and getAcquiringMcc, whose hashPan is nullable, this
     * Single-returning call requires a non-null hashPan.
     */
    fun createAcquiringApplication(
        request: AcquiringCreateApplicationModel,
        hashPan: String,
    ): Single<BaseMessageModel>

    suspend fun sendReferralInvitation(phone: String?)

    suspend fun getAccounts(hashPan: String?): AccountContainerModel

    fun addCurrencyExchangePay(model: AddPayModel): Single<CurrencySaleConfirmModel>

    /**
     * dateTo is a nullable Long, so the period end may be left unset.
     */
    suspend fun getAccountTransactions(dateTo: Long?, hashPan: String?, iban: String?): AccountTransactionsModel

    fun getCurrencyExchangeInfo(): Single<CurrencyExchangeModel>

    /**
     * currency, amount and rate are all Strings, so numeric values must already be formatted as
     * text when they reach this call.
     */
    fun getCurrencyExchangeCommission(
        currency: String,
        amount: String,
        rate: String,
    ): Single<CurrencyExchangeCommissionModel>

    suspend fun getABusinessLink(hashPan: String?, iban: String?, okpo: String?): String

    suspend fun getAccountForDocuments(hashPan: String?): AccountWithPeriods

    suspend fun getAvailableDocuments(hashPan: String?): List<AvailableDocumentButton>

    /**
     * limit is a non-null Int while hashPan may be null, and the call returns nothing.
     */
    suspend fun changeCreditLimit(hashPan: String?, limit: Int)

    suspend fun activateCard(hashPan: String?, operationId: String?)

    suspend fun referralInfo(): ReferralInfo

    suspend fun getAccountSepaRequisites(): AccountRequisitesDataModel

    suspend fun getDebtCertificate(hashPan: String?): String

    suspend fun getFullLoanRepaymentCertificate(): String

    suspend fun getAcquiringTerminals(): List<AcquiringTerminal>

    suspend fun getAcquiringStatement(dateBegin: String?, dateEnd: String?, terminalId: String?): String

    suspend fun getCorporateCredits(): CorporateCreditsModel

    suspend fun getCorporateCreditStatement(dateBegin: String?, dateEnd: String?, contractRef: String?): String

    suspend fun getInquiryAccounts(data: InquiryAccounts): String

    suspend fun getAccountDetailsButtons(): List<AccountDetailsButton>

    suspend fun getAcquiringTransactionsReceiptLink(transferId: String?, hashPan: String?): String

    suspend fun openAccountInfo(currencyCode: Int): OpenFopInfo

    /**
     * The result is String?, so a successful sign may still yield null. The cancel call that
     * follows takes the same requestId and confirmRef and returns nothing.
     */
    suspend fun signOpenAccountApplication(requestId: String?, confirmRef: String?): String?

    suspend fun cancelSignOpenAccountApplication(requestId: String?, confirmRef: String?)

    suspend fun getOpenAccountApplicationForm(
        requestId: String?,
        applicationForms: List<ApplicationForm>?,
    ): OpenAccountGetApplication

    suspend fun deleteOpenAccountApplication(requestId: String?)

    /**
     * transactionId is a non-null Int, unlike the nullable hashPan and iban. getTransactionReceipt
     * takes the same three arguments in the same order.
     */
    suspend fun getTransactionDetails(hashPan: String?, iban: String?, transactionId: Int): AccountTransactionDetails

    suspend fun getTransactionReceipt(hashPan: String?, iban: String?, transactionId: Int): String

    /**
     * Cancel and confirm return Completable, signalling only completion or error.
     * currencyExchangePaymentSignature also takes a confirmRef and resolves to a model.
     */
    fun cancelCurrencyExchangePay(paymentId: String): Completable

    fun confirmCurrencyExchangePay(paymentId: String): Completable

    fun currencyExchangePaymentSignature(paymentId: String, confirmRef: String): Single<CurrencyExchangePaymentSignatureModel>

    /**
     * All three arguments are non-null Strings, as are the account, currency and iban of
     * getPrintedForm.
     */
    fun getAccountRequisite(
        account: String,
        cardType: String,
        iban: String,
    ): Single<AccountRequisites>

    fun getPrintedForm(account: String, currency: String, iban: String): Single<String>

    suspend fun getCreditLimitInfo(hashPan: String?): MsbCreditLimit
}
