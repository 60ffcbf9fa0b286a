/*
 * Declares the loans data-source contract for fast cash, loan construction and documents,
 * payments, statements, credit limits, the loan archive, installment confirmation and part-payment
 * listings. Most calls are suspending and return one domain model or nothing.
 * getMainPagePartPaymentRx, getPartPaymentsPartners, getPartPaymentsCompanies and getInfoAbout
 * return an RxJava Single instead, so callers subscribe to those rather than await them. Amounts,
 * terms and dates travel as nullable strings, not as numeric or date types.
 */
package com.example.domain.loans.repository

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

interface LoansRepository {

    /**
     * Overloaded with the topUp form below; this interface does not declare which topUp value, if
     * any, the no-argument form corresponds to.
     */
    suspend fun getFastCash(): FastCashModelResponseModel
    suspend fun getFastCash(topUp: Boolean): FastCashModelResponseModel

    suspend fun getCommission(
        hashPan: String?,
        amount: String?,
        paymentId: String?
    ): GetCommissionLoanModel

    /**
     * All eleven parameters are nullable strings, so the compiler cannot catch two of them passed
     * in swapped order; named arguments keep calls checkable by eye.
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

    suspend fun confirmFastCash(
        datePayment: String?,
        orderId: String?,
        hashPan: String?,
        confirmRef: String?
    ): ConfirmLoanModelResponseModel

    suspend fun genDoc(
        orderId: String?,
        term: String?,
        amount: String?,
    ): GenDocModel

    suspend fun sendPay(amount: String?, paymentId: String?): SendLoanPayModel
    suspend fun getDoc(contractRef: String?): ArchiveDocModel
    /**
     * cancelPayNew and confirmPayNew return nothing, so finishing without an exception is their
     * only success signal; each takes a paymentId, as sendPay also does.
     */
    suspend fun cancelPayNew(paymentId: String?)
    suspend fun confirmPayNew(paymentId: String?)
    suspend fun getReceiptNew(contractRef: String?): ArchiveDocModel

    suspend fun getShortFlow(ref: String?): ShortFlowModel

    suspend fun getLoansNew(): LoansModelNew

    // История транзакций по простому кредиту
    suspend fun getLoanStatement(
        codeTech: String?,
        contractDateStart: String?,
        contractRef: String?
    ): List<LoansStatementModel>

    suspend fun getLimits(): LoansLimitsModel

    // Информация об условиях выдачи КЛ
    suspend fun getTransferDataLimits(): TransferLimitsDataModel

    // Применение нового лимита по КЛ
    suspend fun applyNewLimits(
        hashPan: String?,
        newCardLimit: Int,
        newInstallmentLimit: Int
    ): ApplyLimitsModel

    suspend fun getLoansArchive(): List<ArchiveLoanModel>

    /**
     * This method, renameLoan and cancelFastCash also return nothing, so completion is the result
     * and a failure can only arrive as an exception.
     */
    suspend fun sendContract(codeTech: String?, contractNum: String?, email: String?)

    suspend fun renameLoan(contractRef: String?, newName: String?)

    suspend fun cancelFastCash(loanId: String?)

    /**
     * Получение холдов по рассрочке
     */
    suspend fun getInstallmentLimit(lang: String?, sid: String?): InstalmentTransactionModel

    /**
     * Получение деталей о подключении рассрочки
     */
    suspend fun getInfo(lang: String?, sid: String?): GetInfoInstallmentModel

    /**
     * Both this method and sendAmount produce a SendTransactionsModel, one from a list of
     * transaction ids and the other from a bare amount.
     */
    suspend fun sendTransactions(lang: String?, sid: String?, transIds: ArrayList<String>?): SendTransactionsModel
    suspend fun sendAmount(amount: String?): SendTransactionsModel

    suspend fun cancelInstallment(ref: String?)

    suspend fun startInstallmentConfirm(
        lang: String?,
        sid: String?,
        shCode: String?,
        contractType: String?,
        ref: String?
    ): StartConfirmInstallmentModel

    /**
     * Repeats lang, sid, shCode, ref and contractType from startInstallmentConfirm and adds tiket,
     * confirmRef, datePayment, docs and panMask.
     */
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

    suspend fun recalculate(
        orderId: String?,
        term: String?,
        amount: String?
    ): RecalculateModelResponseModel

    /**
     * virtCardFlag is a non-nullable Boolean, so every caller has to choose its value explicitly.
     */
    suspend fun startConfirm(
        amount: String?,
        hashPan: String?,
        orderId: String?,
        term: String?,
        virtCardFlag: Boolean
    ): StartConfirmModelResponseModel

    suspend fun getMainPagePartPayment(): MainPagePartPaymentsModel
    /**
     * Returns the same model type as getMainPagePartPayment, exposed as a Single for RxJava
     * callers.
     */
    fun getMainPagePartPaymentRx(): Single<MainPagePartPaymentsModel>

    /**
     * groupId defaults to null, so callers may omit it; lang and sid are non-null in these Rx
     * methods, unlike in the suspending calls above.
     */
    fun getPartPaymentsPartners(
        lang: String,
        sid: String,
        groupId: Int? = null
    ): Single<PartPaymentGroups>

    fun getPartPaymentsCompanies(
        lang: String,
        sid: String,
        query: String
    ): Single<PartPaymentCompanies>


    fun getInfoAbout(
        type: ToolsInfoType,
        lang: String,
        sid: String
    ): Single<ToolsInfoUrls>
}
