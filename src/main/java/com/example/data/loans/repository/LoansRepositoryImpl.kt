/*
 * Implements the domain LoansRepository over LoansDataStore, mixing suspending calls with a few
 * RxJava Single ones. Most methods hand their arguments straight to the store. The fast-cash,
 * confirmation, recalculation, document-generation and limit-change methods first pack them into
 * request objects, sometimes under different field names. Methods declared to return Unit drop
 * whatever the store call yields, so the caller learns only whether it completed or threw. The
 * class keeps no state beyond the injected store.
 */
package com.example.data.loans.repository

import com.example.data.facade.LoansDataStore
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
import com.example.domain.loans.repository.LoansRepository
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls

import io.reactivex.Single

import java.util.ArrayList

class LoansRepositoryImpl(
    private val loansDataStore: LoansDataStore
) : LoansRepository {
    override suspend fun getLoansNew(): LoansModelNew {
        return loansDataStore.getLoansNew()
    }

    /**
     * topUp is stored as the isTopUp field of FastCashRequest; the parameterless getFastCash at
     * the end of the class calls the store without any request.
     */
    override suspend fun getFastCash(topUp: Boolean): FastCashModelResponseModel {
        return loansDataStore.getFastCash(FastCashRequest(isTopUp = topUp))
    }

    override suspend fun startConfirm(
        amount: String?,
        hashPan: String?,
        orderId: String?,
        term: String?,
        virtCardFlag: Boolean
    ): StartConfirmModelResponseModel {
        // The arguments are bound to StartConfirmRequest by name, so reordering this method's
        // parameters cannot swap fields; nulls pass through, while virtCardFlag is always a
        // concrete Boolean.
        return loansDataStore.startConfirm(
            StartConfirmRequest(
                amount = amount, hashPan = hashPan, orderId = orderId,
                term = term, virtCardFlag = virtCardFlag
            )
        )
    }

    /**
     * Although named confirmFastCash here, it calls the store's confirmLoan with a
     * ConfirmLoanRequest built from the four nullable values.
     */
    override suspend fun confirmFastCash(
        datePayment: String?,
        orderId: String?,
        hashPan: String?,
        confirmRef: String?
    ): ConfirmLoanModelResponseModel {
        return loansDataStore.confirmLoan(
            ConfirmLoanRequest(
                datePayment = datePayment, orderId = orderId,
                hashPan = hashPan, confirmRef = confirmRef
            )
        )
    }

    /**
     * loanId is wrapped in CancelFastCashRequest for the store's cancelLoan; the store's result is
     * discarded.
     */
    override suspend fun cancelFastCash(loanId: String?) {
        loansDataStore.cancelLoan(CancelFastCashRequest(loanId = loanId))
    }

    override suspend fun recalculate(
        orderId: String?,
        term: String?,
        amount: String?
    ): RecalculateModelResponseModel {
        // Sent to the store's recalculateFastCashLoan; orderId, term and amount keep their names
        // inside RecalculateLoanRequest.
        return loansDataStore.recalculateFastCashLoan(
            RecalculateLoanRequest(
                orderId = orderId,
                term = term,
                amount = amount
            )
        )
    }

    /**
     * Takes the same three inputs as recalculate but sends them as a GenDocRequest and returns a
     * GenDocModel.
     */
    override suspend fun genDoc(
        orderId: String?,
        term: String?,
        amount: String?
    ): GenDocModel {
        return loansDataStore.genDoc(
            GenDocRequest(
                orderId = orderId,
                term = term,
                amount = amount
            )
        )
    }

    override suspend fun getLimits(): LoansLimitsModel {
        return loansDataStore.getLimits()
    }

    override suspend fun getTransferDataLimits(): TransferLimitsDataModel {
        return loansDataStore.getTransferDataLimits()
    }

    override suspend fun applyNewLimits(
        hashPan: String?,
        newCardLimit: Int,
        newInstallmentLimit: Int
    ): ApplyLimitsModel {
        // Field names change on the way in: newCardLimit becomes newLimitCard and
        // newInstallmentLimit becomes newLimitPartPayment. Both are non-null Ints, so a value must
        // always be supplied.
        return loansDataStore.applyNewLimits(
            ApplyLimitsRequest(
                hashPan = hashPan,
                newLimitCard = newCardLimit,
                newLimitPartPayment = newInstallmentLimit
            )
        )
    }

    override suspend fun getInstallmentLimit(
        lang: String?,
        sid: String?
    ): InstalmentTransactionModel {
        // From here on, lang and sid travel as plain arguments rather than inside a request
        // object.
        return loansDataStore.getInstallmentLimit(lang, sid)
    }

    /**
     * transIds is a java.util.ArrayList and is forwarded as is, so a null list reaches the store
     * unchanged.
     */
    override suspend fun sendTransactions(
        lang: String?,
        sid: String?,
        transIds: ArrayList<String>?
    ): SendTransactionsModel {
        return loansDataStore.sendTransactions(lang, sid, transIds)
    }

    override suspend fun sendAmount(amount: String?): SendTransactionsModel {
        return loansDataStore.sendAmount(amount)
    }

    override suspend fun getInfo(lang: String?, sid: String?): GetInfoInstallmentModel {
        return loansDataStore.getInfo(lang, sid)
    }

    override suspend fun getShortFlow(ref: String?): ShortFlowModel {
        return loansDataStore.getShortFlow(ref)
    }

    override suspend fun startInstallmentConfirm(
        lang: String?,
        sid: String?,
        shCode: String?,
        contractType: String?,
        ref: String?
    ): StartConfirmInstallmentModel {
        return loansDataStore.startInstallmentConfirm(lang, sid, shCode, contractType, ref)
    }

    override suspend fun installmentSuccesConfirm(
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
    ): ConfirmInstallmentTransModel {
        // The ten values are forwarded by position, and nine of them are nullable Strings. If two
        // of them were swapped here, the code would still compile, so this order must match the
        // store method's parameter order exactly.
        return loansDataStore.installmentSuccesConfirm(
            lang, sid, tiket, ref, contractType, confirmRef, datePayment,
            shCode, docs, panMask
        )
    }

    /**
     * The store's result is discarded and the function returns Unit.
     */
    override suspend fun cancelInstallment(ref: String?) {
        loansDataStore.cancelInstallment(ref)
    }

    /**
     * This is not a suspend function: it returns the store's Single directly. groupId may be null,
     * while lang and sid are required.
     */
    override fun getPartPaymentsPartners(
        lang: String,
        sid: String,
        groupId: Int?
    ): Single<PartPaymentGroups> {
        return loansDataStore.getPartPaymentsPartners(lang, sid, groupId)
    }

    /**
     * The search query is a required String and is forwarded without trimming or checking for an
     * empty value.
     */
    override fun getPartPaymentsCompanies(
        lang: String,
        sid: String,
        query: String
    ): Single<PartPaymentCompanies> {
        return loansDataStore.getPartPaymentsCompanies(lang, sid, query)
    }

    override suspend fun getLoansArchive(): List<ArchiveLoanModel> {
        return loansDataStore.getLoansArchive()
    }

    override suspend fun getDoc(contractRef: String?): ArchiveDocModel {
        return loansDataStore.getDoc(contractRef)
    }

    override suspend fun getReceiptNew(contractRef: String?): ArchiveDocModel {
        return loansDataStore.getReceiptNew(contractRef)
    }

    override suspend fun sendContract(
        codeTech: String?,
        contractNum: String?,
        email: String?
    ) {
        // Returns Unit; codeTech, contractNum and email are forwarded by position.
        loansDataStore.sendContract(codeTech, contractNum, email)
    }

    override suspend fun getLoanStatement(
        codeTech: String?,
        contractDateStart: String?,
        contractRef: String?
    ): List<LoansStatementModel> {
        return loansDataStore.getLoanStatement(codeTech, contractDateStart, contractRef)
    }

    override suspend fun getCommission(
        hashPan: String?,
        amount: String?,
        paymentId: String?
    ): GetCommissionLoanModel {
        return loansDataStore.getCommission(hashPan, amount, paymentId)
    }

    /**
     * sendPay returns a model, while confirmPayNew and cancelPayNew below forward only paymentId
     * and return Unit.
     */
    override suspend fun sendPay(amount: String?, paymentId: String?): SendLoanPayModel {
        return loansDataStore.sendPay(amount, paymentId)
    }

    override suspend fun confirmPayNew(paymentId: String?) {
        loansDataStore.confirmPayNew(paymentId)
    }

    override suspend fun cancelPayNew(paymentId: String?) {
        loansDataStore.cancelPayNew(paymentId)
    }

    /**
     * The same main-page part-payment model is offered in two forms: a suspending call here and an
     * Rx Single below, each backed by its own store method.
     */
    override suspend fun getMainPagePartPayment(): MainPagePartPaymentsModel {
        return loansDataStore.getMainPagePartPayment()
    }

    override fun getMainPagePartPaymentRx(): Single<MainPagePartPaymentsModel> {
        return loansDataStore.getMainPagePartPaymentRx()
    }

    /**
     * Returns the store's Single unchanged; type selects among ToolsInfoType values, and lang and
     * sid are required.
     */
    override fun getInfoAbout(type: ToolsInfoType, lang: String, sid: String): Single<ToolsInfoUrls> {
        return loansDataStore.getInfoAbout(type, lang, sid)
    }

    override suspend fun renameLoan(contractRef: String?, newName: String?) {
        loansDataStore.renameLoan(contractRef, newName)
    }

    override suspend fun getConstructor(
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
    ): GetConstructorLoanModel {
        // Eleven nullable Strings are forwarded by position in declaration order. Because they all
        // share one type, a reordering mistake on either side would still compile.
        return loansDataStore.getConstructor(
            hashPan,
            amount,
            currency,
            contractRef,
            contractNum,
            loanType,
            accountB,
            mfoB,
            okpoB,
            codeTech,
            contractDateStart
        )
    }

    /**
     * This parameterless overload calls the store's getFastCash with no FastCashRequest, unlike
     * getFastCash(topUp) above.
     */
    override suspend fun getFastCash(): FastCashModelResponseModel {
        return loansDataStore.getFastCash()
    }
}
