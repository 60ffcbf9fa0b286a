/*
 * Declares the loans data contract, covering the archive, statements, documents, limits, fast
 * cash, installments, loan payments and part-payment partners. Most calls are suspend functions.
 * getInfoAbout and the three part-payment lookups return RxJava Singles, and the main-page
 * part-payment data exists in both forms. Many calls take nullable lang and sid strings as
 * explicit arguments.
 */
package com.example.data.facade

import com.example.data.loans.model.ApplyLimitsRequest
import com.example.data.loans.model.CancelFastCashRequest
import com.example.data.loans.model.ConfirmLoanRequest
import com.example.data.loans.model.FastCashRequest
import com.example.data.loans.model.GenDocRequest
import com.example.data.loans.model.RecalculateLoanRequest
import com.example.data.loans.model.StartConfirmRequest
import com.example.domain.loans.model.ApplyLimitsModel
import com.example.domain.loans.model.ArchiveDocModel
import com.example.domain.loans.model.ArchiveLoanModel
import com.example.domain.loans.model.ConfirmInstallmentTransModel
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.GenDocModel
import com.example.domain.loans.model.GetCommissionLoanModel
import com.example.domain.loans.model.GetConstructorLoanModel
import com.example.domain.loans.model.GetInfoInstallmentModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.LoansLimitsModel
import com.example.domain.loans.model.LoansModelNew
import com.example.domain.loans.model.LoansStatementModel
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.model.PartPaymentCompanies
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.loans.model.RecalculateModelResponseModel
import com.example.domain.loans.model.SendLoanPayModel
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.ShortFlowModel
import com.example.domain.loans.model.StartConfirmInstallmentModel
import com.example.domain.loans.model.StartConfirmModelResponseModel
import com.example.domain.loans.model.TransferLimitsDataModel
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls

import io.reactivex.Single

import java.util.ArrayList

interface LoansDataStore {

    suspend fun getLoansArchive(): List<ArchiveLoanModel>

    /**
     * All three identifiers are nullable. codeTech and contractDateStart are also parameters of
     * getConstructor.
     */
    suspend fun getLoanStatement(
        codeTech: String?,
        contractDateStart: String?,
        contractRef: String?
    ): List<LoansStatementModel>
    /**
     * renameLoan returns Unit, so only an exception signals that it failed.
     */
    suspend fun renameLoan(contractRef: String?, newName: String?)
    /**
     * getReceiptNew and getDoc both take a nullable contractRef and return ArchiveDocModel.
     */
    suspend fun getReceiptNew(contractRef: String?): ArchiveDocModel
    suspend fun genDoc(request: GenDocRequest): GenDocModel
    suspend fun getLimits(): LoansLimitsModel
    suspend fun applyNewLimits(applyLimitsRequest: ApplyLimitsRequest): ApplyLimitsModel
    suspend fun confirmLoan(confirmLoanRequest: ConfirmLoanRequest): ConfirmLoanModelResponseModel
    suspend fun recalculateFastCashLoan(recalculate: RecalculateLoanRequest): RecalculateModelResponseModel
    suspend fun getLoansNew(): LoansModelNew
    suspend fun getDoc(contractRef: String?): ArchiveDocModel
    /**
     * hashPan, amount and paymentId are all nullable, and amount is a String here as it is
     * everywhere in this interface.
     */
    suspend fun getCommission(hashPan: String?, amount: String?, paymentId: String?): GetCommissionLoanModel
    /**
     * Takes eleven nullable strings, so two arguments can be swapped without a compile error.
     * Passing them by name guards against that.
     */
    suspend fun getConstructor(
        hashPan: String?,
        amount: String?,
        currency: String?,
        contractRef: String?,
        contractNum: String?,
        loanType: String?,
        accountB: String?,
        mfoB: String?,
        okpoB: String?,
        codeTech: String?,
        contractDateStart: String?
    ): GetConstructorLoanModel

    /**
     * getFastCash is overloaded: the no-argument form and the FastCashRequest form return the same
     * FastCashModelResponseModel.
     */
    suspend fun getFastCash(): FastCashModelResponseModel
    suspend fun getFastCash(fastCashRequest: FastCashRequest): FastCashModelResponseModel
    suspend fun sendContract(codeTech: String?, contractNum: String?, email: String?)
    suspend fun cancelLoan(cancel: CancelFastCashRequest)
    suspend fun startConfirm(startConfirmRequest: StartConfirmRequest): StartConfirmModelResponseModel
    /**
     * installmentSuccesConfirm repeats lang, sid, shCode, contractType and ref, and adds tiket,
     * confirmRef, datePayment, docs and panMask. shCode is third here but eighth there, so
     * positional argument lists can't be copied from one call to the other.
     */
    suspend fun startInstallmentConfirm(lang: String?, sid: String?, shCode: String?, contractType: String?, ref: String?): StartConfirmInstallmentModel
    suspend fun installmentSuccesConfirm(
        lang: String?,
        sid: String?,
        tiket: String?,
        ref: String?,
        contractType: String?,
        confirmRef: String?,
        datePayment: String?,
        shCode: String?,
        docs: List<DocModel>?,
        panMask: String?
    ): ConfirmInstallmentTransModel

    /**
     * transIds is typed as ArrayList rather than List, so a read-only list has to be copied into
     * an ArrayList before it is passed.
     */
    suspend fun sendTransactions(lang: String?, sid: String?, transIds: ArrayList<String>?): SendTransactionsModel
    /**
     * sendPay returns SendLoanPayModel, while confirmPayNew and cancelPayNew take only the
     * paymentId and return Unit.
     */
    suspend fun sendPay(amount: String?, paymentId: String?): SendLoanPayModel
    suspend fun confirmPayNew(paymentId: String?)
    suspend fun cancelPayNew(paymentId: String?)
    /**
     * Returns the same SendTransactionsModel as sendTransactions, though it takes only an amount.
     */
    suspend fun sendAmount(amount: String?): SendTransactionsModel
    suspend fun getInstallmentLimit(lang: String?, sid: String?): InstalmentTransactionModel
    suspend fun cancelInstallment(ref: String?)

    suspend fun getTransferDataLimits(): TransferLimitsDataModel

    fun getInfoAbout(type: ToolsInfoType, lang: String, sid: String): Single<ToolsInfoUrls>

    /**
     * groupId defaults to null, so getPartPaymentsPartners(lang, sid) is valid. Unlike most calls
     * here, these Rx lookups require non-null lang and sid.
     */
    fun getPartPaymentsPartners(lang: String, sid: String, groupId: Int? = null): Single<PartPaymentGroups>

    fun getPartPaymentsCompanies(lang: String, sid: String, query: String): Single<PartPaymentCompanies>

    /**
     * getMainPagePartPaymentRx and getMainPagePartPayment return the same
     * MainPagePartPaymentsModel, one as a Single and one as a suspend result.
     */
    fun getMainPagePartPaymentRx(): Single<MainPagePartPaymentsModel>

    suspend fun getInfo(lang: String?, sid: String?): GetInfoInstallmentModel

    /**
     * getShortFlow takes only a nullable ref.
     */
    suspend fun getShortFlow(ref: String?): ShortFlowModel

    suspend fun getMainPagePartPayment(): MainPagePartPaymentsModel

}
