/*
 * Defines the data-access contract for business banking features: accounts and statements, credit
 * limits, acquiring, currency exchange, referrals and account opening. Most calls are suspend
 * functions that return domain models or plain strings. Requisites, printed forms, currency
 * exchange and acquiring application creation instead return RxJava Single or Completable, so
 * callers must subscribe to them rather than call them from a coroutine. Many operations are keyed
 * by a card hashPan string.
 */
package com.example.domain.business.repository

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

interface BusinessRepository {

    suspend fun getAccounts(hashPan: String): AccountContainerModel

    /**
     * Every amount and date arrives as a String, so formatting is up to the caller. The nullable
     * result means callers must handle a null reply.
     */
    suspend fun sendMessengerText(
        sum: String,
        debitIban: String,
        creditName: String,
        date: String,
        currency: String,
        fee: String
    ): String?

    suspend fun changeCreditLimit(hashPan: String, limit: Int)

    /**
     * FopReferralUseCaseImpl.getInfoReferral returns this result without change.
     */
    suspend fun referralInfo(): ReferralInfo

    /**
     * FopReferralUseCaseImpl.sentInvitation passes its phone argument here unchanged.
     */
    suspend fun sendReferralInvitation(phone: String)

    /**
     * The annotation declares ParseException as a checked exception for Java callers. Kotlin
     * callers are not forced to catch it, so they must handle it explicitly.
     */
    @Throws(ParseException::class)
    suspend fun generateStatement(statement: StatementAccount): String

    suspend fun activateCard(hashPan: String, operationId: String)

    suspend fun getCreditLimitInfo(hashPan: String): MsbCreditLimit

    suspend fun getAccountForDocuments(hashPan: String): AccountWithPeriods

    suspend fun getAvailableDocuments(hashPan: String): List<AvailableDocumentButton>

    suspend fun getCorporateCredits(): CorporateCreditsModel

    suspend fun getAcquiringTerminals(): List<AcquiringTerminal>

    /**
     * The period bounds are plain Strings, so their format is set by the implementation, not by
     * this signature.
     */
    suspend fun getAcquiringStatement(dateBegin: String, dateEnd: String, terminalId: String): String

    suspend fun getAcquiringMcc(hashPan: String): List<AcquiringMccCategoryModel>

    suspend fun getAcquiringTransactionsReceiptLink(
        transferId: String,
        hashPan: String
    ): String

    suspend fun getAcquiringShops(): AcquiringShops

    suspend fun getAcquiringInfo(hashPan: String): AcquiringInfoModel

    suspend fun getCorporateCreditStatement(dateBegin: String, dateEnd: String, contractRef: String): String

    suspend fun getInquiryAccounts(data: InquiryAccounts): String

    suspend fun getAccountDetailsButtons(): List<AccountDetailsButton>

    suspend fun getDebtCertificate(hashPan: String): String
    suspend fun getFullLoanRepaymentCertificate(): String

    /**
     * A null dateTo is allowed, which leaves the upper bound to the implementation.
     */
    suspend fun getAccountTransactions(
        dateTo: Long?,
        hashPan: String,
        iban: String
    ): AccountTransactionsModel

    /**
     * The transaction is identified by hashPan, iban and the Int transactionId together.
     */
    suspend fun getTransactionDetails(
        hashPan: String,
        iban: String,
        transactionId: Int
    ): AccountTransactionDetails

    suspend fun getTransactionReceipt(
        hashPan: String,
        iban: String,
        transactionId: Int
    ): String

    /**
     * All three identifiers are nullable, so the implementation must accept a call with any of
     * them missing.
     */
    suspend fun getABusinessLink(
        hashPan: String?,
        iban: String?,
        okpo: String?
    ): String

    /**
     * Returns a Single instead of suspending: the result is delivered once, or as an error, when
     * it is subscribed to.
     */
    fun getAccountRequisite(
        account: String,
        cardType: String,
        iban: String
    ): Single<AccountRequisites>

    fun getPrintedForm(account: String, currency: String, iban: String): Single<String>

    suspend fun getAccountSepaRequisites(): AccountRequisitesDataModel

    //CurrencyExchange

    fun getCurrencyExchangeInfo(): Single<CurrencyExchangeModel>

    /**
     * Currency, amount and rate are all passed as Strings, with no numeric validation in the
     * contract.
     */
    fun getCurrencyExchangeCommission(
        currency: String,
        amount: String,
        rate: String
    ): Single<CurrencyExchangeCommissionModel>

    fun addCurrencyPay(model: AddPayModel): Single<CurrencySaleConfirmModel>

    fun currencyExchangePaymentSignature(
        paymentId: String, confirmRef: String
    ): Single<CurrencyExchangePaymentSignatureModel>

    /**
     * Completable signals only success or failure and carries no value. The paymentId links this
     * call to the signing and cancelling calls for the same payment.
     */
    fun confirmCurrencyExchangePay(paymentId: String): Completable

    fun cancelCurrencyExchangePay(paymentId: String): Completable

    //Acquiring

    fun createAcquiringApplication(
        request: AcquiringCreateApplicationModel,
        hashPan: String
    ): Single<BaseMessageModel>

    //OpenAccount

    suspend fun deleteOpenAccountApplication(
        requestId: String,
    )

    /**
     * Besides the requestId, the caller supplies the list of ApplicationForm entries to include.
     */
    suspend fun getOpenAccountApplicationForm(
        requestId: String,
        applicationForms: List<ApplicationForm>
    ): OpenAccountGetApplication

    /**
     * Both arguments and the result are nullable, so callers must handle a null result.
     */
    suspend fun signOpenAccountApplication(
        requestId: String?,
        confirmRef: String?
    ): String?

    suspend fun cancelSignOpenAccountApplication(
        requestId: String,
        confirmRef: String,
    )

    /**
     * The currency is identified by an Int code rather than a string.
     */
    suspend fun openAccountInfo(
        currencyCode: Int
    ): OpenFopInfo
}
