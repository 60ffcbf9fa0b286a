/*
 * Adapts the loans domain facade to two remote services: each method packs its arguments into a
 * request model, puts it in the data slot of a BaseRequest (sometimes with lang and sid), calls
 * NewLoansApi or ToolsApi, and converts the reply with an extension mapper. Most methods are
 * suspend functions that return the mapped model directly, and four return an RxJava Single whose
 * mapping runs when the value is emitted. Six methods return Unit and ignore whatever the API call
 * yields. No exceptions are caught here, so network or mapping failures reach the caller
 * unchanged.
 */
package com.example.data.loans.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.convertions.toModelGenDoc
import com.example.data.convertions.toPartPaymentCompanies
import com.example.data.convertions.toPartPaymentGroups
import com.example.data.convertions.toRequest
import com.example.data.facade.LoansDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.loans.api.NewLoansApi
import com.example.data.loans.model.ApplyLimitsRequest
import com.example.data.loans.model.CancelFastCashRequest
import com.example.data.loans.model.CancelPayRequest
import com.example.data.loans.model.ConfirmInstallmentTransRequest
import com.example.data.loans.model.ConfirmLoanRequest
import com.example.data.loans.model.ConfirmPayRequest
import com.example.data.loans.model.FastCashRequest
import com.example.data.loans.model.GenDocRequest
import com.example.data.loans.model.GetCommissionRequest
import com.example.data.loans.model.GetConstructorLoanRequest
import com.example.data.loans.model.GetCreditStatementRequest
import com.example.data.loans.model.GetDataTransferLimitsRequest
import com.example.data.loans.model.GetDocRequest
import com.example.data.loans.model.GetInfoInstallmentRequest
import com.example.data.loans.model.GetLimitInstallmentRequest
import com.example.data.loans.model.GetLimitsRequest
import com.example.data.loans.model.GetMainPaigePartPaymentRequest
import com.example.data.loans.model.GetReceiptRequest
import com.example.data.loans.model.GetStepShortFlowRequest
import com.example.data.loans.model.InstallmentCancelRequest
import com.example.data.loans.model.LoansArchiveRequest
import com.example.data.loans.model.LoansNewRequest
import com.example.data.loans.model.LoansSendContractRequest
import com.example.data.loans.model.RecalculateLoanRequest
import com.example.data.loans.model.RenameLoanRequest
import com.example.data.loans.model.SendAmountRequest
import com.example.data.loans.model.SendInstallmentTransactionsRequest
import com.example.data.loans.model.SendLoanPayRequest
import com.example.data.loans.model.StartConfirmInstallmentRequest
import com.example.data.loans.model.StartConfirmRequest
import com.example.data.replenishment.model.request.PartCompaniesRequest
import com.example.data.replenishment.model.request.PartPartnersRequest
import com.example.data.tools.api.ToolsApi
import com.example.data.tools.model.request.ToolsInfoRequest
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

/**
 * Holds no state beyond the three injected dependencies. The preferences provider is read only
 * while mapping partner groups and company lists.
 */
class LoansDataStoreImpl(
    private val loansNewApi: NewLoansApi,
    private val toolsApi: ToolsApi,
    private val sharedPreferencesProvider : SharedPreferencesProvider
) : LoansDataStore {
    override suspend fun getLoansNew(): LoansModelNew {
        // LoansNewRequest is built with no arguments, so the call depends only on whatever
        // BaseRequest adds by default.
        return loansNewApi.getNewLoans(request = BaseRequest(data = LoansNewRequest())).toModel()
    }

    /**
     * Every field is optional and goes through unchanged, so a null argument reaches the request
     * as null rather than being dropped or replaced here.
     */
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
        // Named arguments let the request list contractDateStart before codeTech without any risk
        // of mixing the two.
        return loansNewApi.getConstructor(
            request = BaseRequest(
                data = GetConstructorLoanRequest(
                    hashPan = hashPan,
                    amount = amount,
                    currency = currency,
                    contractRef = contractRef,
                    contractNum = contractNum,
                    loanType = loanType,
                    accountB = accountB,
                    mfoB = mfoB,
                    okpoB = okpoB,
                    contractDateStart = contractDateStart,
                    codeTech = codeTech,
                )
            )
        ).toModel()
    }

    override suspend fun getLimits(): LoansLimitsModel {
        // Uses the same shape as getLoansNew: an empty request model inside BaseRequest, with the
        // reply mapped by toModel.
        return loansNewApi.getLimits(
            request = BaseRequest(
                data = GetLimitsRequest()
            )
        ).toModel()
    }

    /**
     * The caller builds ApplyLimitsRequest, and this method only wraps it and maps the reply.
     */
    override suspend fun applyNewLimits(applyLimitsRequest: ApplyLimitsRequest): ApplyLimitsModel {
        return loansNewApi.applyNewLimits(
            request = BaseRequest(
                data = applyLimitsRequest
            )
        ).toModel()
    }

    /**
     * Only this method and a few installment calls pass lang and sid explicitly. The other loan
     * calls leave those BaseRequest fields at their defaults.
     */
    override suspend fun getInstallmentLimit(lang: String?, sid: String?): InstalmentTransactionModel {
        return loansNewApi.getInstalmentLimit(request = BaseRequest(data = GetLimitInstallmentRequest(),
        lang = lang,
            sid = sid)).toModel()
    }

    /**
     * Returns a lazy Single. Nothing is mapped until a subscriber receives the API result, and an
     * upstream error skips the mapper.
     */
    override fun getPartPaymentsPartners(
        lang: String,
        sid: String,
        groupId: Int?
    ): Single<PartPaymentGroups> {
        // The mapper gets the whole SharedPreferencesProvider, not just a language string as
        // getPartPaymentsCompanies passes, so it can read whatever preference it needs at emission
        // time.
        return loansNewApi.getPartPaymentsPartners(request = BaseRequest(
            data = PartPartnersRequest(
                groupId = groupId
            ),
            lang = lang,
            sid = sid
        )).map { it.toPartPaymentGroups(sharedPreferencesProvider) }
    }

    /**
     * This overload forwards the caller's request unchanged. The no-argument overload at the end
     * of the class builds its own request.
     */
    override suspend fun getFastCash(fastCashRequest: FastCashRequest): FastCashModelResponseModel {
        return loansNewApi.getFastCash(
            request = BaseRequest(
                data = fastCashRequest
            )
        ).toModel()
    }

    /**
     * Wraps the caller's StartConfirmRequest unchanged and maps the reply to
     * StartConfirmModelResponseModel.
     */
    override suspend fun startConfirm(startConfirmRequest: StartConfirmRequest): StartConfirmModelResponseModel {
        return loansNewApi.startConfirm(
            request = BaseRequest(
                data = startConfirmRequest
            )
        ).toModel()
    }

    /**
     * Wraps ConfirmLoanRequest the same way and returns the mapped confirmation model.
     */
    override suspend fun confirmLoan(confirmLoanRequest: ConfirmLoanRequest): ConfirmLoanModelResponseModel {
        return loansNewApi.confirmLoan(
            request = BaseRequest(
                data = confirmLoanRequest
            )
        ).toModel()
    }

    /**
     * Returns Unit, so the caller learns of success only by the absence of an exception.
     */
    override suspend fun cancelLoan(cancel: CancelFastCashRequest) {
        loansNewApi.cancelLoan(
            request = BaseRequest(
                data = cancel
            )
        )
    }

    /**
     * Calls the recalculateFastCash endpoint even though the method takes a general
     * RecalculateLoanRequest.
     */
    override suspend fun recalculateFastCashLoan(recalculate: RecalculateLoanRequest): RecalculateModelResponseModel {
        return loansNewApi.recalculateFastCash(
            request = BaseRequest(
                data = recalculate
            )
        ).toModel()
    }

    override suspend fun genDoc(request: GenDocRequest): GenDocModel {
        // Pairs the getDocFastCash endpoint with the toModelGenDoc converter rather than toModel,
        // so changing either side means checking the other.
        return loansNewApi.getDocFastCash(
            request = BaseRequest(
                data = request
            )
        ).toModelGenDoc()
    }

    /**
     * The query string becomes the companyName field, so an empty query is sent as is and its
     * result depends on the server.
     */
    override fun getPartPaymentsCompanies(
        lang: String,
        sid: String,
        query: String
    ): Single<PartPaymentCompanies> {
        // The request carries the lang argument, while the mapper gets the language read from
        // preferences when the Single emits. The two values are independent and can differ.
        return loansNewApi.getPartPaymentsCompanies(
            request = BaseRequest(
                lang = lang,
                sid = sid,
                data = PartCompaniesRequest(
                    companyName = query
                )
            )
        ).map { it.toPartPaymentCompanies(sharedPreferencesProvider.getLanguage()) }
    }

    /**
     * Sends a fixed action with the given reference, and a null ref is forwarded without a check.
     */
    override suspend fun cancelInstallment(ref: String?) {
        // The action is fixed to "cancelLoan", and the installment reference travels in the
        // request's ref field.
        loansNewApi.cancelInstallment(request = BaseRequest(data = InstallmentCancelRequest(
            action = "cancelLoan",
            ref = ref
        )))
    }

    /**
     * transIds keeps its ArrayList type in the request. A null list goes through as null idsTran,
     * and an empty list goes through as an empty array.
     */
    override suspend fun sendTransactions(
        lang: String?,
        sid: String?,
        transIds: ArrayList<String>?
    ): SendTransactionsModel {
        // The reply maps to SendTransactionsModel, the same type sendAmount returns, so both flows
        // share one result shape.
        return loansNewApi.sendInstalmentTransactions(
            request = BaseRequest(
            lang = lang,
            sid = sid,
            data = SendInstallmentTransactionsRequest(
                idsTran = transIds
            )
        )).toModel()
    }

    /**
     * The amount travels as a String, so formatting and validation happen elsewhere.
     */
    override suspend fun sendAmount(amount: String?): SendTransactionsModel {
        return loansNewApi.sendAmount(request = BaseRequest(data = SendAmountRequest(amount = amount))).toModel()
    }

    /**
     * Sends an empty GetInfoInstallmentRequest together with the caller's lang and sid.
     */
    override suspend fun getInfo(lang: String?, sid: String?): GetInfoInstallmentModel {
        return loansNewApi.getInfoInstallment(request = BaseRequest(
            data = GetInfoInstallmentRequest(),
            lang = lang,
            sid = sid
        )).toModel()
    }

    /**
     * Looks up the short-flow step for one reference. A null ref is passed to the server
     * unchanged.
     */
    override suspend fun getShortFlow(ref: String?): ShortFlowModel {
        return loansNewApi.getStepShortFlow(request = BaseRequest(data = GetStepShortFlowRequest(ref = ref))).toModel()
    }

    /**
     * Starts installment confirmation. The shCode, contractType and ref given here correspond to
     * the same fields later sent by installmentSuccesConfirm.
     */
    override suspend fun startInstallmentConfirm(
        lang: String?,
        sid: String?,
        shCode: String?,
        contractType: String?,
        ref: String?
    ): StartConfirmInstallmentModel {
        // Puts lang and sid on the BaseRequest envelope and the three confirmation fields inside
        // the data model.
        return loansNewApi.startConfirmInstallment(request = BaseRequest(
            lang = lang,
            sid = sid,
            data = StartConfirmInstallmentRequest(
                shCode = shCode,
                contractType = contractType,
                ref = ref
            )
        )).toModel()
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
        // With docs null the safe call gives null docs, and with an empty list it gives an empty
        // list. Each DocModel is converted one for one by toRequest.
        val docsList = docs?.map { it.toRequest() }
        // All of these are positional Strings. Swapping arguments at the call site would compile
        // but send the values under the wrong fields.
        return loansNewApi.confirmInstallment(request = BaseRequest(
            lang = lang,
            sid = sid,
            data = ConfirmInstallmentTransRequest(
                ref = ref,
                docs = docsList,
                confirmRef = confirmRef,
                contractType = contractType,
                datePayment = datePayment,
                shCode = shCode,
                panMask = panMask
            )
        )).toModel()
    }

    /**
     * Uses the same empty-request pattern as getLimits, but calls the transfer-limits endpoint.
     */
    override suspend fun getTransferDataLimits(): TransferLimitsDataModel {
        return loansNewApi.getDataTransferLimits(
            request = BaseRequest(
                data = GetDataTransferLimitsRequest()
            )
        ).toModel()
    }

    override suspend fun getLoansArchive(): List<ArchiveLoanModel> {
        // This map is Kotlin's list map over the API's reply, so an empty archive gives an empty
        // list and the order is kept.
        return loansNewApi.getArchiveLoans(
            request = BaseRequest(
                data = LoansArchiveRequest()
            )
        ).map { it.toModel() }
    }

    /**
     * getDoc and getReceiptNew both map to ArchiveDocModel, and they differ only in endpoint and
     * request type.
     */
    override suspend fun getDoc(contractRef: String?): ArchiveDocModel {
        return loansNewApi.getDoc(
            request = BaseRequest(
                data = GetDocRequest(contractRef = contractRef)
            )
        ).toModel()
    }

    /**
     * Sends only contractRef. A null reference is forwarded unchanged.
     */
    override suspend fun getReceiptNew(contractRef: String?): ArchiveDocModel {
        return loansNewApi.getReceipt(
            request = BaseRequest(
                data = GetReceiptRequest(contractRef = contractRef)
            )
        ).toModel()
    }

    /**
     * Asks for the commission on a prospective payment. The paymentId given here is the key that
     * sendPay, confirmPayNew and cancelPayNew later send.
     */
    override suspend fun getCommission(
        hashPan: String?,
        amount: String?,
        paymentId: String?
    ): GetCommissionLoanModel {
        return loansNewApi.getCommission(
            request = BaseRequest(
                data = GetCommissionRequest(
                    hashPan = hashPan,
                    amount = amount,
                    paymentId = paymentId
                )
            )
        ).toModel()
    }

    /**
     * Sends the amount against a payment id, and the result is mapped to SendLoanPayModel.
     */
    override suspend fun sendPay(
        amount: String?,
        paymentId: String?
    ): SendLoanPayModel {
        return loansNewApi.sendPay(
            request = BaseRequest(
                data = SendLoanPayRequest(
                    amount = amount,
                    paymentId = paymentId
                )
            )
        ).toModel()
    }

    /**
     * Confirms the payment named by paymentId and returns Unit. A failure shows up only as a
     * thrown exception.
     */
    override suspend fun confirmPayNew(paymentId: String?) {
        loansNewApi.confirmPay(
            request = BaseRequest(
                data = ConfirmPayRequest(
                    paymentId = paymentId
                )
            )
        )
    }

    /**
     * Mirrors confirmPayNew with the cancel endpoint and the same single-field request shape.
     */
    override suspend fun cancelPayNew(paymentId: String?) {
        loansNewApi.cancelPay(
            request = BaseRequest(
                data = CancelPayRequest(
                    paymentId = paymentId
                )
            )
        )
    }

    /**
     * The newName argument is stored in the request field creditName.
     */
    override suspend fun renameLoan(contractRef: String?, newName: String?) {
        loansNewApi.renameLoan(
            request = BaseRequest(
                data = RenameLoanRequest(
                    contractRef = contractRef,
                    creditName = newName
                )
            )
        )
    }

    /**
     * Asks the server to email the contract. The email string is not validated here.
     */
    override suspend fun sendContract(
        codeTech: String?,
        contractNum: String?,
        email: String?
    ) {
        loansNewApi.sendCreditContractToEmail(
            request = BaseRequest(
                data = LoansSendContractRequest(
                    codeTech = codeTech,
                    contractNum = contractNum,
                    email = email
                )
            )
        )
    }

    /**
     * Returns a list built by mapping each element of the reply, so an empty statement gives an
     * empty list.
     */
    override suspend fun getLoanStatement(
        codeTech: String?,
        contractDateStart: String?,
        contractRef: String?
    ): List<LoansStatementModel> {
        // codeTech, contractDateStart and contractRef are the same optional inputs getConstructor
        // accepts.
        return loansNewApi.getCreditStatement(
            request = BaseRequest(
                data = GetCreditStatementRequest(
                    codeTech = codeTech,
                    contractDateStart = contractDateStart,
                    contractRef = contractRef
                )
            )
        ).map { it.toModel() }
    }

    /**
     * This coroutine version and getMainPagePartPaymentRx send the same empty request and map with
     * toModel. They differ only in how the result is delivered.
     */
    override suspend fun getMainPagePartPayment(): MainPagePartPaymentsModel {
        return loansNewApi.getMainPagePartPayment(
            request = BaseRequest(
                data = GetMainPaigePartPaymentRequest()
            )
        ).toModel()
    }

    /**
     * RxJava version: the Single's map runs toModel on emission, and if toModel throws, the Single
     * fails instead of throwing at the call site.
     */
    override fun getMainPagePartPaymentRx(): Single<MainPagePartPaymentsModel> {
       return loansNewApi.getMainPagePartPaymentRx(
            request = BaseRequest(
                data = GetMainPaigePartPaymentRequest()
            )
        ).map { it.toModel() }
    }

    /**
     * This is the only method that uses ToolsApi, and its request body is passed under the
     * parameter name body, not request.
     */
    override fun getInfoAbout(type: ToolsInfoType, lang: String, sid: String): Single<ToolsInfoUrls> {
        // type.invoke() produces the value stored in ToolsInfoRequest.type, so the enum-like
        // wrapper is never sent directly.
        return toolsApi.getInfo(
            body = BaseRequest(
                data = ToolsInfoRequest(
                    type = type.invoke()
                ),
                lang = lang,
                sid = sid
            )
        ).map { it.toDomain() }
    }

    /**
     * This overload always sends isTopUp = false. The other getFastCash sends the caller's
     * FastCashRequest as given.
     */
    override suspend fun getFastCash(): FastCashModelResponseModel {
        // The request is built here with only isTopUp set, so every other field of FastCashRequest
        // keeps its default.
        return loansNewApi.getFastCash(
            request = BaseRequest(data = FastCashRequest(isTopUp = false))
        ).toModel()
    }

}
