/*
 * Retrofit endpoints for credit products: open and closed tranches, card-to-card credit transfers
 * on p2a, transfer limits, fast cash, installments and part payments. Every call is a POST marked
 * @ApiVersion("v1") whose body is wrapped in BaseRequest. Most are suspend functions, which return
 * the decoded reply or throw when the HTTP call or decoding fails. The part-payment companies,
 * groups and main-page Rx calls instead return a Single that sends its request only on
 * subscription. Many methods share one path, as credits/get-loans, credits/installment and
 * credits/transfer-limits show, so on the client side only the wrapped request type tells them
 * apart.
 */
package com.example.data.loans.api

import com.example.data.base.BaseRequest
import com.example.data.business.model.response.ConfirmInstallmentTransResponse
import com.example.data.business.model.response.GetInfoInstallmentResponse
import com.example.data.business.model.response.InstalmentTransactionResponse
import com.example.data.business.model.response.PartPaymentCompaniesResponse
import com.example.data.business.model.response.PartPaymentGroupsResponse
import com.example.data.business.model.response.SendTransactionsResponse
import com.example.data.business.model.response.ShortFlowResponse
import com.example.data.business.model.response.StartConfirmInstallmentResponse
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
import com.example.data.loans.models.response.ApplyLimitsResponse
import com.example.data.loans.models.response.ArchiveDocResponse
import com.example.data.loans.models.response.ArchiveLoanModelResponse
import com.example.data.loans.models.response.ConfirmLoanModelResponse
import com.example.data.loans.models.response.FastCashModelResponse
import com.example.data.loans.models.response.GenDocResponse
import com.example.data.loans.models.response.GetCommissionLoanResponse
import com.example.data.loans.models.response.GetConstructorLoanResponse
import com.example.data.loans.models.response.LoansLimitsResponse
import com.example.data.loans.models.response.LoansModelResponseNew
import com.example.data.loans.models.response.LoansStatementResponse
import com.example.data.loans.models.response.MainPagePartPaymentsResponse
import com.example.data.loans.models.response.RecalculateModelResponse
import com.example.data.loans.models.response.SendLoanPayResponse
import com.example.data.loans.models.response.StartConfirmModelResponse
import com.example.data.loans.models.response.TransferLimitsDataResponse
import com.example.data.network.annotation.ApiVersion
import com.example.data.replenishment.model.request.PartCompaniesRequest
import com.example.data.replenishment.model.request.PartPartnersRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Methods with no declared return type, such as cancelInstallment, renameLoan, cancelPay and
 * confirmPay, discard the reply body, so a caller learns only whether the call finished or threw.
 * getArchiveLoans and getCreditStatement decode a top-level JSON array straight into a List, so
 * they expect the reply to be an array rather than an object.
 */
interface NewLoansApi {

    //Отменяет транш
    @ApiVersion("v1")
    @POST("credits/installment")
    suspend fun cancelInstallment(@Body request: BaseRequest<InstallmentCancelRequest>)

    //Получения списка открытых траншей
    @ApiVersion("v1")
    @POST("credits/get-loans")
    suspend fun getNewLoans(@Body request: BaseRequest<LoansNewRequest>): LoansModelResponseNew

    //Получения списка закрытых траншей
    @ApiVersion("v1")
    @POST("credits/get-loans")
    suspend fun getArchiveLoans(@Body request: BaseRequest<LoansArchiveRequest>): List<ArchiveLoanModelResponse>

    //Инфо открытого транша
    @ApiVersion("v1")
    @POST("credits/get-loans")
    suspend fun getCreditStatement(@Body request: BaseRequest<GetCreditStatementRequest>): List<LoansStatementResponse>

    //Документ по траншу
    @ApiVersion("v1")
    @POST("credits/get-loans")
    suspend fun getDoc(@Body request: BaseRequest<GetDocRequest>): ArchiveDocResponse

    //Квитанция платежа по транше
    @ApiVersion("v1")
    @POST("credits/get-loans")
    suspend fun getReceipt(@Body request: BaseRequest<GetReceiptRequest>): ArchiveDocResponse

    //Отправляет на почту договор
    @ApiVersion("v1")
    @POST("credits/get-loans")
    suspend fun sendCreditContractToEmail(@Body request: BaseRequest<LoansSendContractRequest>)

    //Переименовывает транш
    @ApiVersion("v1")
    @POST("credits/get-loans")
    suspend fun renameLoan(@Body request: BaseRequest<RenameLoanRequest>)

    //Get limits
    @ApiVersion("v1")
    @POST("credits/transfer-limits")
    suspend fun getLimits(@Body request: BaseRequest<GetLimitsRequest>): LoansLimitsResponse

    //Отменяет кредитный перевод с карты на карту
    @ApiVersion("v1")
    @POST("p2a")
    suspend fun cancelPay(@Body request: BaseRequest<CancelPayRequest>)

    //Отправляет на исполнение кредитный перевод с карты на карту
    @ApiVersion("v1")
    @POST("p2a")
    suspend fun sendPay(@Body request: BaseRequest<SendLoanPayRequest>): SendLoanPayResponse

    //Подтверждает кредитный перевод с карты на карту
    @ApiVersion("v1")
    @POST("p2a")
    suspend fun confirmPay(@Body request: BaseRequest<ConfirmPayRequest>)

    //Получает комиссии для тугглеров под типы платежей
    @ApiVersion("v1")
    @POST("p2a")
    suspend fun getCommission(@Body request: BaseRequest<GetCommissionRequest>): GetCommissionLoanResponse

    //Получает шаблоны для типа платежей
    @ApiVersion("v1")
    @POST("p2a")
    suspend fun getConstructor(@Body request: BaseRequest<GetConstructorLoanRequest>): GetConstructorLoanResponse

    /**
     * Posts to the get-companies sub-path rather than the shared credits/part-payment path. It
     * returns a Single that emits the decoded PartPaymentCompaniesResponse once subscribed, or an
     * error if the call or decoding fails.
     */
    @ApiVersion("v1")
    @POST("credits/part-payment/get-companies")
    fun getPartPaymentsCompanies(@Body request: BaseRequest<PartCompaniesRequest>): Single<PartPaymentCompaniesResponse>

    /**
     * Same pattern as getPartPaymentsCompanies but on the get-groups sub-path: a
     * PartPartnersRequest is answered with a PartPaymentGroupsResponse.
     */
    @ApiVersion("v1")
    @POST("credits/part-payment/get-groups")
    fun getPartPaymentsPartners(@Body request: BaseRequest<PartPartnersRequest>): Single<PartPaymentGroupsResponse>

    /**
     * Shares credits/part-payment with the main-page calls below and with
     * NewHiddenPartsPaymentApi.getInfo. Unlike them, it declares no return type, so any reply body
     * is dropped and only an exception signals failure.
     */
    @ApiVersion("v1")
    @POST("credits/part-payment")
    suspend fun getInfo(@Body request: BaseRequest<RenameLoanRequest>)

    /*
    Transfer Limits
     */

    //Получают данные о лимитах для трансфер лимитов
    @ApiVersion("v1")
    @POST("credits/transfer-limits")
    suspend fun getDataTransferLimits(@Body request: BaseRequest<GetDataTransferLimitsRequest>): TransferLimitsDataResponse

    //Применяет новый лимит для трансфер лимитов
    @ApiVersion("v1")
    @POST("credits/transfer-limits")
    suspend fun applyNewLimits(@Body request: BaseRequest<ApplyLimitsRequest>): ApplyLimitsResponse


    /*
    Fast cash
     */

    @ApiVersion("v1")
    @POST("credits/fast-cash")
    suspend fun getFastCash(@Body request: BaseRequest<FastCashRequest>): FastCashModelResponse

    /**
     * Decodes a StartConfirmModelResponse. StartConfirmRequest and ConfirmLoanRequest here are the
     * loans.model classes, separate from the fast_cash_fop classes of the same simple names in
     * NewHiddenPartsPaymentApi, so imports must be kept apart when editing either interface.
     */
    @ApiVersion("v1")
    @POST("credits/fast-cash")
    suspend fun startConfirm(@Body request: BaseRequest<StartConfirmRequest>): StartConfirmModelResponse

    /**
     * Returns ConfirmLoanModelResponse. As with every suspend call here, an HTTP error status or
     * an undecodable body surfaces as an exception from this call, not as a null result.
     */
    @ApiVersion("v1")
    @POST("credits/fast-cash")
    suspend fun confirmLoan(@Body request: BaseRequest<ConfirmLoanRequest>): ConfirmLoanModelResponse

    /**
     * No return type, so cancelling fast cash yields no data; finishing without an exception is
     * the only success signal a caller gets.
     */
    @ApiVersion("v1")
    @POST("credits/fast-cash")
    suspend fun cancelLoan(@Body request: BaseRequest<CancelFastCashRequest>)

    /**
     * Wraps GenDocRequest and decodes a GenDocResponse. getDoc above differs: it posts a
     * GetDocRequest to credits/get-loans and yields an ArchiveDocResponse.
     */
    @ApiVersion("v1")
    @POST("credits/fast-cash")
    suspend fun getDocFastCash(@Body request: BaseRequest<GenDocRequest>): GenDocResponse

    /**
     * Posts a RecalculateLoanRequest to the shared fast-cash path and decodes a
     * RecalculateModelResponse; since getFastCash, startConfirm, confirmLoan and cancelLoan use
     * the same path, the wrapped request type is what distinguishes this call.
     */
    @ApiVersion("v1")
    @POST("credits/fast-cash")
    suspend fun recalculateFastCash(@Body request: BaseRequest<RecalculateLoanRequest>): RecalculateModelResponse

    /*
    FastCash finish
     */

    /*
    Installment
     */

    //Получает шаги для краткосрочного прохождения для рассрочки
    @ApiVersion("v1")
    @POST("credits/installment")
    suspend fun getStepShortFlow(@Body request: BaseRequest<GetStepShortFlowRequest>): ShortFlowResponse

    //Получает рекомендуемый лимит для рассрочки
    @ApiVersion("v1")
    @POST("credits/installment")
    suspend fun getInstalmentLimit(@Body request: BaseRequest<GetLimitInstallmentRequest>): InstalmentTransactionResponse

    //Получает данные для совершения транзакций для рассрочки
    @ApiVersion("v1")
    @POST("credits/installment")
    suspend fun getInfoInstallment(@Body request: BaseRequest<GetInfoInstallmentRequest>): GetInfoInstallmentResponse

    //Стартает рекомендуемый лимит для рассрочки
    @ApiVersion("v1")
    @POST("credits/installment")
    suspend fun startConfirmInstallment(@Body request: BaseRequest<StartConfirmInstallmentRequest>): StartConfirmInstallmentResponse

    //Подтверждает рекомендуемый лимит для рассрочки
    @ApiVersion("v1")
    @POST("credits/installment")
    suspend fun confirmInstallment(@Body request: BaseRequest<ConfirmInstallmentTransRequest>): ConfirmInstallmentTransResponse

    //Отправка транзакций
    @ApiVersion("v1")
    @POST("credits/installment")
    suspend fun sendInstalmentTransactions(@Body request: BaseRequest<SendInstallmentTransactionsRequest>): SendTransactionsResponse

    //Отправка суммы на карту
    @ApiVersion("v1")
    @POST("credits/installment")
    suspend fun sendAmount(@Body request: BaseRequest<SendAmountRequest>): SendTransactionsResponse

    /*
    Installment finish
     */

    /*
    PartPayment
     */

    //Получает данные для отображения на главном меню
    @ApiVersion("v1")
    @POST("credits/part-payment")
    fun getMainPagePartPaymentRx(@Body request: BaseRequest<GetMainPaigePartPaymentRequest>): Single<MainPagePartPaymentsResponse>

    /**
     * Suspend twin of getMainPagePartPaymentRx, with the same path, request and response type. It
     * runs when called rather than on subscription, returns the decoded reply directly and throws
     * on failure instead of emitting an error through a Single.
     */
    @ApiVersion("v1")
    @POST("credits/part-payment")
    suspend fun getMainPagePartPayment(@Body request: BaseRequest<GetMainPaigePartPaymentRequest>): MainPagePartPaymentsResponse

    /*
    PartPayment finish
     */

}
