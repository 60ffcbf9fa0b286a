/*
 * Declares the domain contract that presentation code calls for loans, installments, fast cash,
 * limits, statements and part-payment partners and points. Two calling styles are mixed. Six
 * members return an RxJava Single, which hands its value or error to a subscriber. Every other
 * member is a suspend function that returns its model directly or throws. Most parameters are
 * nullable Strings, and nothing in the contract rejects null, so how empty or missing values are
 * handled is left to the implementation and what lies behind it.
 */
package com.example.domain.loans.usecase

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
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPointType
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls

import io.reactivex.Single

import java.util.ArrayList

/**
 * An override in Kotlin cannot redeclare a default argument, so the null default for groupId below
 * applies to every implementation, including LoansUseCaseImpl.
 */
interface LoansUseCase {

    suspend fun getLoansNew(): LoansModelNew

    suspend fun getTransferDataLimits(): TransferLimitsDataModel

    suspend fun getLimits(): LoansLimitsModel

    /**
     * groupId defaults to null, so callers may leave it out; the groups arrive only through a
     * subscription to the returned Single.
     */
    fun getPartPaymentsPartners(
        lang: String,
        sid: String,
        groupId: Int? = null
    ): Single<PartPaymentGroups>

    /**
     * Takes a free-text query and yields PartPaymentCompanies, unlike getPartPaymentCompanies
     * further down, which takes map bounds and yields a PartPaymentPointBlock; the two names
     * differ by one letter.
     */
    fun getPartPaymentsCompanies(
        lang: String,
        sid: String,
        query: String
    ): Single<PartPaymentCompanies>

    /**
     * Returns Unit, so a caller learns of success only by the call returning normally, and of
     * failure only by an exception.
     */
    suspend fun sendContract(
        codeTech: String?,
        contractNum: String?,
        email: String?
    )

    suspend fun getDoc(
        contractRef: String?
    ): ArchiveDocModel

    suspend fun getReceiptNew(
        contractRef: String?
    ): ArchiveDocModel

    suspend fun getLoanStatement(
        codeTech: String?,
        contractDateStart: String?,
        contractRef: String?
    ): List<LoansStatementModel>

    /**
     * Both limits are non-null Ints, so a call site that swaps them still compiles; named
     * arguments keep them aligned.
     */
    suspend fun applyNewLimits(
        hashPan: String?,
        newCardLimit: Int,
        newInstallmentLimit: Int
    ): ApplyLimitsModel

    suspend fun getCommission(
        hashPan: String?,
        amount: String?,
        paymentId: String?
    ): GetCommissionLoanModel

    suspend fun sendPay(
        amount: String?,
        paymentId: String?
    ): SendLoanPayModel

    /**
     * transIds is typed as a nullable java.util.ArrayList rather than a read-only List, so callers
     * must hand over that concrete mutable type or null.
     */
    suspend fun sendTransactions(
        lang: String?,
        sid: String?,
        transIds: ArrayList<String>?
    ): SendTransactionsModel

    suspend fun getInstallmentLimit(
        lang: String?,
        sid: String?
    ): InstalmentTransactionModel

    suspend fun getInfo(
        lang: String?,
        sid: String?
    ): GetInfoInstallmentModel

    suspend fun startInstallmentConfirm(
        lang: String?,
        sid: String?,
        shCode: String?,
        contractType: String?,
        ref: String?
    ): StartConfirmInstallmentModel

    suspend fun getShortFlow(
        ref: String?
    ): ShortFlowModel

    /**
     * Ten positional parameters, eight of them nullable Strings; the compiler cannot catch two of
     * those Strings passed in the wrong order, so call sites must follow this declaration's order
     * exactly.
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

    suspend fun sendAmount(
        amount: String?
    ): SendTransactionsModel

    /**
     * Like the other Unit-returning members, gives no result beyond normal completion or a thrown
     * exception.
     */
    suspend fun cancelInstallment(
        ref: String?
    )

    suspend fun confirmPayNew(
        paymentId: String?
    )

    suspend fun cancelPayNew(
        paymentId: String?
    )

    suspend fun getLoansArchive(): List<ArchiveLoanModel>

    /**
     * Eleven parameters, all nullable Strings, so only their position ties each value to its
     * meaning; a reordered call still compiles.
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
     * The overload without topUp is declared separately, so the contract does not make it equal to
     * calling the other overload with any fixed value.
     */
    suspend fun getFastCash(): FastCashModelResponseModel

    suspend fun getFastCash(topUp: Boolean): FastCashModelResponseModel

    suspend fun recalculate(
        orderId: String?,
        term: String?,
        amount: String?
    ): RecalculateModelResponseModel

    suspend fun cancelFastCash(
        loanId: String?
    )

    /**
     * virtCardFlag is the only non-null parameter here; the other four accept null.
     */
    suspend fun startConfirm(
        amount: String?,
        hashPan: String?,
        orderId: String?,
        term: String?,
        virtCardFlag: Boolean
    ): StartConfirmModelResponseModel

    suspend fun confirmFastCash(
        datePayment: String?,
        orderId: String?,
        hashPan: String?,
        confirmRef: String?
    ): ConfirmLoanModelResponseModel

    suspend fun genDoc(
        orderId: String?,
        term: String?,
        amount: String?
    ): GenDocModel

    suspend fun renameLoan(
        contractRef: String?,
        newName: String?
    )

    /**
     * Has the same parameter list as getPartPaymentCompanies, so only the method name decides
     * which lookup runs; sid is non-null here, unlike in most suspend members.
     */
    fun getPartPaymentPoints(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String
    ): Single<PartPaymentPointBlock>

    fun getPartPaymentCompanies(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String
    ): Single<PartPaymentPointBlock>

    /**
     * Suspend and Single variants of the same query with the same result type, so coroutine code
     * and Rx code can each call it in their own style.
     */
    suspend fun getMainPagePartPayment(): MainPagePartPaymentsModel

    fun getMainPagePartPaymentRx(): Single<MainPagePartPaymentsModel>

    /**
     * All three arguments are non-null, and the result arrives only through a subscription to the
     * returned Single.
     */
    fun getInfoAbout(type: ToolsInfoType, lang: String, sid: String): Single<ToolsInfoUrls>
}
