/*
 * Implements the loan use-case contract as a pass-through: each method hands its arguments
 * unchanged to one of two injected repositories and returns that repository's result as it is. The
 * two map-area lookups, getPartPaymentPoints and getPartPaymentCompanies, go to
 * bankPointsRepository; every other method goes to loansRepository. No validation, caching,
 * mapping or thread switching happens here. Null inputs, exceptions thrown by suspend calls and
 * errors inside returned Singles therefore reach the caller exactly as the repository produces
 * them. The class holds no state beyond the two repository references, and its methods can be
 * called in any order.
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
import com.example.domain.loans.repository.LoansRepository
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPointType
import com.example.domain.replenishment.repository.BankPointsRepository
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.models.ToolsInfoUrls

import io.reactivex.Single

import java.util.ArrayList

/**
 * Both repositories come in through the constructor and are stored in read-only vals, so an
 * instance never changes its data sources after creation.
 */
class LoansUseCaseImpl(
    private val loansRepository: LoansRepository,
    private val bankPointsRepository: BankPointsRepository
) : LoansUseCase {

    override suspend fun getLoansNew(): LoansModelNew =
        loansRepository.getLoansNew()

    override suspend fun getTransferDataLimits(): TransferLimitsDataModel =
        loansRepository.getTransferDataLimits()

    override suspend fun getLimits(): LoansLimitsModel = loansRepository.getLimits()

    /**
     * groupId has no default here because an override may not declare one; a call that omits it
     * gets null from the LoansUseCase declaration, and that null is forwarded unchanged.
     */
    override fun getPartPaymentsPartners(
        lang: String,
        sid: String,
        groupId: Int?
    ): Single<PartPaymentGroups> =
        loansRepository.getPartPaymentsPartners(lang, sid, groupId)

    /**
     * Goes to loansRepository with a text query, whereas getPartPaymentCompanies below goes to
     * bankPointsRepository with map bounds and returns a different type.
     */
    override fun getPartPaymentsCompanies(
        lang: String,
        sid: String,
        query: String
    ): Single<PartPaymentCompanies> =
        loansRepository.getPartPaymentsCompanies(lang, sid, query)

    override suspend fun sendContract(
        codeTech: String?,
        contractNum: String?,
        email: String?
    ) {
        // The repository call is the whole body; anything it throws propagates out of this
        // function unchanged, and the caller gets Unit on success.
        loansRepository.sendContract(codeTech, contractNum, email)
    }

    override suspend fun getDoc(
        contractRef: String?
    ): ArchiveDocModel {
        return loansRepository.getDoc(contractRef)
    }

    override suspend fun getReceiptNew(
        contractRef: String?
    ): ArchiveDocModel {
        return loansRepository.getReceiptNew(contractRef)
    }

    override suspend fun getLoanStatement(
        codeTech: String?,
        contractDateStart: String?,
        contractRef: String?
    ): List<LoansStatementModel> {
        // Three nullable Strings are forwarded by position, so this order must match the
        // repository's parameter order, because a swap would still compile.
        return loansRepository.getLoanStatement(
            codeTech,
            contractDateStart,
            contractRef
        )
    }

    override suspend fun applyNewLimits(
        hashPan: String?,
        newCardLimit: Int,
        newInstallmentLimit: Int
    ): ApplyLimitsModel {
        // Named arguments tie each Int to its parameter; passed by position, the card and
        // installment limits could be swapped without any compile error.
        return loansRepository.applyNewLimits(
            hashPan = hashPan,
            newCardLimit = newCardLimit,
            newInstallmentLimit = newInstallmentLimit
        )
    }

    override suspend fun getCommission(
        hashPan: String?,
        amount: String?,
        paymentId: String?
    ): GetCommissionLoanModel {
        // Forwarded by position in the order hashPan, amount, paymentId; all three share one type,
        // so the repository's parameter order is the only check.
        return loansRepository.getCommission(
            hashPan,
            amount,
            paymentId
        )
    }

    override suspend fun sendPay(
        amount: String?,
        paymentId: String?
    ): SendLoanPayModel {
        return loansRepository.sendPay(
            amount,
            paymentId
        )
    }

    override suspend fun sendTransactions(
        lang: String?,
        sid: String?,
        transIds: ArrayList<String>?
    ): SendTransactionsModel {
        // The same ArrayList reference is passed on; this method neither reads nor changes it, and
        // a null list is forwarded as null.
        return loansRepository.sendTransactions(
            lang,
            sid,
            transIds
        )
    }

    override suspend fun getInstallmentLimit(
        lang: String?,
        sid: String?
    ): InstalmentTransactionModel {
        // Named arguments pin lang and sid, two nullable Strings that would be easy to swap by
        // position.
        return loansRepository.getInstallmentLimit(
            lang = lang,
            sid = sid
        )
    }

    override suspend fun getInfo(
        lang: String?,
        sid: String?
    ): GetInfoInstallmentModel {
        return loansRepository.getInfo(
            lang = lang,
            sid = sid
        )
    }

    override suspend fun startInstallmentConfirm(
        lang: String?,
        sid: String?,
        shCode: String?,
        contractType: String?,
        ref: String?
    ): StartConfirmInstallmentModel {
        // Five nullable Strings are forwarded by position, so the order lang, sid, shCode,
        // contractType, ref must stay in step with the repository signature.
        return loansRepository.startInstallmentConfirm(
            lang,
            sid,
            shCode,
            contractType,
            ref
        )
    }

    override suspend fun getShortFlow(
        ref: String?
    ): ShortFlowModel {
        return loansRepository.getShortFlow(
            ref
        )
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
        // All ten values are forwarded by position in declaration order; eight are nullable
        // Strings, so any reordering here would compile and silently send values to the wrong
        // parameters.
        return loansRepository.installmentSuccesConfirm(
            lang,
            sid,
            tiket,
            ref,
            contractType,
            confirmRef,
            datePayment,
            shCode,
            docs,
            panMask
        )
    }

    override suspend fun sendAmount(
        amount: String?
    ): SendTransactionsModel {
        return loansRepository.sendAmount(
            amount
        )
    }

    override suspend fun cancelInstallment(
        ref: String?
    ) {
        // The repository call is the entire effect; the caller gets Unit on success, and any
        // failure surfaces only as an exception.
        loansRepository.cancelInstallment(
            ref
        )
    }

    override suspend fun confirmPayNew(
        paymentId: String?
    ) {
        loansRepository.confirmPayNew(
            paymentId
        )
    }

    override suspend fun cancelPayNew(
        paymentId: String?
    ) {
        loansRepository.cancelPayNew(
            paymentId
        )
    }

    override suspend fun getLoansArchive(): List<ArchiveLoanModel> {
        // Returns the repository's list as it is, with no filtering or sorting applied here.
        return loansRepository.getLoansArchive()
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
        // Eleven nullable Strings pass through by position; because every one has the same type,
        // this argument list must be kept in exactly the repository's order whenever either
        // signature changes.
        return loansRepository.getConstructor(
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
     * Each overload calls the repository overload with the same shape; the no-argument version
     * does not go through getFastCash(topUp) with a fixed value, so the two can behave
     * differently.
     */
    override suspend fun getFastCash(): FastCashModelResponseModel =
        loansRepository.getFastCash()

    override suspend fun getFastCash(topUp: Boolean): FastCashModelResponseModel =
        loansRepository.getFastCash(topUp)

    /**
     * Forwarded in the order orderId, term, amount, the same order genDoc below uses for the same
     * three values.
     */
    override suspend fun recalculate(
        orderId: String?,
        term: String?,
        amount: String?
    ): RecalculateModelResponseModel =
        loansRepository.recalculate(orderId, term, amount)

    override suspend fun cancelFastCash(loanId: String?) {
        // The repository call is the whole body; the caller gets Unit, and any failure surfaces as
        // an exception.
        loansRepository.cancelFastCash(loanId)
    }

    override suspend fun startConfirm(
        amount: String?,
        hashPan: String?,
        orderId: String?,
        term: String?,
        virtCardFlag: Boolean
    ): StartConfirmModelResponseModel =
        loansRepository.startConfirm(amount, hashPan, orderId, term, virtCardFlag)

    override suspend fun confirmFastCash(
        datePayment: String?,
        orderId: String?,
        hashPan: String?,
        confirmRef: String?
    ): ConfirmLoanModelResponseModel =
        loansRepository.confirmFastCash(datePayment, orderId, hashPan, confirmRef)

    override suspend fun genDoc(
        orderId: String?,
        term: String?,
        amount: String?
    ): GenDocModel =
        loansRepository.genDoc(orderId, term, amount)

    override suspend fun renameLoan(contractRef: String?, newName: String?) {
        loansRepository.renameLoan(contractRef, newName)
    }

    /**
     * Returns the repository's Single without subscribing to it; when the lookup runs depends on
     * how the repository built that Single and on the caller's subscription.
     */
    override fun getPartPaymentPoints(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String
    ): Single<PartPaymentPointBlock> =
        bankPointsRepository.getPartPaymentPoints(
            topLeft,
            bottomRight,
            client,
            pageNumber,
            pageSize,
            type,
            companyName,
            sid
        )

    /**
     * Same parameter list and forwarding order as getPartPaymentPoints, but it reaches a different
     * bankPointsRepository method.
     */
    override fun getPartPaymentCompanies(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String
    ): Single<PartPaymentPointBlock> =
        bankPointsRepository.getPartPaymentCompanies(
            topLeft,
            bottomRight,
            client,
            pageNumber,
            pageSize,
            type,
            companyName,
            sid
        )

    /**
     * The suspend variant and the Rx variant below call two separate repository methods; nothing
     * in this class shares a result between them.
     */
    override suspend fun getMainPagePartPayment(): MainPagePartPaymentsModel =
        loansRepository.getMainPagePartPayment()

    override fun getMainPagePartPaymentRx(): Single<MainPagePartPaymentsModel> =
        loansRepository.getMainPagePartPaymentRx()

    /**
     * Goes to loansRepository, not bankPointsRepository, and returns that repository's Single
     * without subscribing to it.
     */
    override fun getInfoAbout(type: ToolsInfoType, lang: String, sid: String): Single<ToolsInfoUrls> =
        loansRepository.getInfoAbout(type, lang, sid)

}
