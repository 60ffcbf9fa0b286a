/*
 * Describes the business-banking HTTP calls as a Retrofit interface: every method sends a POST
 * whose body is wrapped in BaseRequest, and every method carries ApiVersion "v1". Many methods
 * share one path, such as msb/documents, msb/merchant, msb/currency-exchange or msb/account-open,
 * so the request type in the body is the only thing that tells those calls apart on the wire.
 * Suspend methods return the decoded response directly. The RxJava methods return a Single or
 * Completable that sends the request only when subscribed. Methods with no declared return type
 * discard the response body and only report success or failure.
 */
package com.example.data.business.api

import com.example.data.base.BaseRequest
import com.example.data.business.model.request.ABusinessLinkRequest
import com.example.data.business.model.request.AccountDetailsButtonsRequest
import com.example.data.business.model.request.AccountDetailsRequest
import com.example.data.business.model.request.AccountTransactionDetailsRequest
import com.example.data.business.model.request.AccountTransactionReceiptResponse
import com.example.data.business.model.request.AccountTransactionsRequest
import com.example.data.business.model.request.AcquiringMerchantStatementRequest
import com.example.data.business.model.request.AcquiringMerchantsRequest
import com.example.data.business.model.request.AcquiringTransactionsReceiptRequest
import com.example.data.business.model.request.AddCurrencyExchangePayRequest
import com.example.data.business.model.request.AvailableDocumentsRequest
import com.example.data.business.model.request.CardActivationRequest
import com.example.data.business.model.request.ChangeCardCreditLimitRequest
import com.example.data.business.model.request.CorporateCreditRequest
import com.example.data.business.model.request.CorporateCreditStatementRequest
import com.example.data.business.model.request.CurrencyExchangeCancelPay
import com.example.data.business.model.request.CurrencyExchangeCommissionRequest
import com.example.data.business.model.request.CurrencyExchangeConfirmPay
import com.example.data.business.model.request.CurrencyExchangeInfoRequest
import com.example.data.business.model.request.CurrencyExchangePaymentSignatureRequest
import com.example.data.business.model.request.DebtCertificateRequest
import com.example.data.business.model.request.FullLoanRepaymentCertificateRequest
import com.example.data.business.model.request.GenerateStatementRequest
import com.example.data.business.model.request.GetAccountsRequest
import com.example.data.business.model.request.GetCardCreditLimitRequest
import com.example.data.business.model.request.InquiryAccountsRequest
import com.example.data.business.model.request.ListAccountRequest
import com.example.data.business.model.request.OpenAccountDeleteApplicationRequest
import com.example.data.business.model.request.OpenAccountGetFormRequest
import com.example.data.business.model.request.OpenAccountInfoRequest
import com.example.data.business.model.request.OpenAccountSignApplicationRequest
import com.example.data.business.model.request.PrintedFormRequest
import com.example.data.business.model.request.ReferralInfoRequest
import com.example.data.business.model.request.ReferralInvitationRequest
import com.example.data.business.model.request.acquiring.AcquiringInfoRequest
import com.example.data.business.model.request.acquiring.AcquiringMccRequest
import com.example.data.business.model.request.acquiring.AcquiringShopsRequest
import com.example.data.business.model.response.ABusinessLinkResponse
import com.example.data.business.model.response.AccountDetailsButtonsResponse
import com.example.data.business.model.response.AccountDetailsResponse
import com.example.data.business.model.response.AccountTransactionDetailsResponse
import com.example.data.business.model.response.AccountTransactionsResponse
import com.example.data.business.model.response.AcquiringTerminalsResponse
import com.example.data.business.model.response.ApiAccountResponse
import com.example.data.business.model.response.ApiAccountsWithPeriodsResponse
import com.example.data.business.model.response.ApiInquiryLink
import com.example.data.business.model.response.AvailableDocumentsResponse
import com.example.data.business.model.response.CorporateCreditResponse
import com.example.data.business.model.response.CurrencyExchangeCommissionResponse
import com.example.data.business.model.response.CurrencyExchangeInfoResponse
import com.example.data.business.model.response.CurrencyExchangePaymentSignatureResponse
import com.example.data.business.model.response.CurrencySaleConfirmResponse
import com.example.data.business.model.response.GetCardCreditLimitResponse
import com.example.data.business.model.response.OpenAccountGetFormResponse
import com.example.data.business.model.response.OpenAccountInfoResponse
import com.example.data.business.model.response.OpenAccountSignApplicationResponse
import com.example.data.business.model.response.PrintedFormResponse
import com.example.data.business.model.response.ReferralInfoResponse
import com.example.data.business.model.response.acquiring.AcquiringInfoResponse
import com.example.data.business.model.response.acquiring.AcquiringMccResponse
import com.example.data.business.model.response.acquiring.AcquiringShopsResponse
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation. Every path is relative, so the base URL set on the
 * Retrofit instance decides the host and any common prefix.
 */
interface ABusinessApi {

    /**
     * This is the only call under a24-business. All the others use msb, except
     * getPrintedFormAccount.
     */
    @ApiVersion(version = "v1")
    @POST("a24-business/auth")
    suspend fun getABusinessLink(@Body body: BaseRequest<ABusinessLinkRequest>): ABusinessLinkResponse

    @ApiVersion(version = "v1")
    @POST("msb/get-accounts")
    suspend fun getAccounts(@Body body: BaseRequest<GetAccountsRequest>): ApiAccountResponse

    /**
     * Shares msb/get-account-details with getAccountDetails below. The two differ only in body
     * type, in the response type Gson decodes, and in suspend versus Single style.
     */
    @ApiVersion(version = "v1")
    @POST("msb/get-account-details")
    suspend fun getAccountDetailsButtons(@Body body: BaseRequest<AccountDetailsButtonsRequest>): AccountDetailsButtonsResponse

    @ApiVersion(version = "v1")
    @POST("msb/get-account-details")
    fun getAccountDetails(@Body body: BaseRequest<AccountDetailsRequest>): Single<AccountDetailsResponse>

    /**
     * This is the first of many msb/documents calls. Seven of them decode the same ApiInquiryLink:
     * the statement, debt certificate, inquiry, full loan repayment certificate, acquiring
     * statement, corporate credit statement and acquiring receipt calls. This one instead decodes
     * accounts together with their periods.
     */
    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getAccountsForDocuments(@Body body: BaseRequest<ListAccountRequest>): ApiAccountsWithPeriodsResponse

    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getStatementAccounts(@Body body: BaseRequest<GenerateStatementRequest>): ApiInquiryLink

    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getDebtCertificate(@Body body: BaseRequest<DebtCertificateRequest>): ApiInquiryLink

    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getInquiryAccounts(@Body body: BaseRequest<InquiryAccountsRequest>): ApiInquiryLink

    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getFullLoanRepaymentCertificate(@Body body: BaseRequest<FullLoanRepaymentCertificateRequest>): ApiInquiryLink

    /**
     * Has no return type, so Retrofit ignores the response body. The call returns normally on a
     * success status and throws on an error status, and that outcome is all the caller learns.
     */
    @ApiVersion(version = "v1")
    @POST("msb/cards/activate")
    suspend fun activateCard(@Body request: BaseRequest<CardActivationRequest>)

    @ApiVersion(version = "v1")
    @POST("msb/statements/transactions")
    suspend fun getTransactions(@Body body: BaseRequest<AccountTransactionsRequest>): AccountTransactionsResponse

    /**
     * getTransactionDetails and getTransactionReceipt take the same
     * AccountTransactionDetailsRequest. Only the path decides whether details or a receipt come
     * back, so one request object can feed both calls.
     */
    @ApiVersion(version = "v1")
    @POST("msb/statements/transaction-details")
    suspend fun getTransactionDetails(@Body body: BaseRequest<AccountTransactionDetailsRequest>): AccountTransactionDetailsResponse

    @ApiVersion(version = "v1")
    @POST("msb/statements/payment-receipt")
    suspend fun getTransactionReceipt(@Body body: BaseRequest<AccountTransactionDetailsRequest>): AccountTransactionReceiptResponse

    /**
     * The three msb/merchant calls here differ only in request and response types. The acquiring
     * application call on the same path is declared in ABusinessWithoutErrorApi.
     */
    @ApiVersion(version = "v1")
    @POST("msb/merchant")
    suspend fun getAcquiringInfo(@Body body: BaseRequest<AcquiringInfoRequest>): AcquiringInfoResponse

    @ApiVersion(version = "v1")
    @POST("msb/merchant")
    suspend fun getAcquiringMcc(@Body body: BaseRequest<AcquiringMccRequest>): AcquiringMccResponse

    @ApiVersion(version = "v1")
    @POST("msb/merchant")
    suspend fun getAcquiringShops(@Body body: BaseRequest<AcquiringShopsRequest>): AcquiringShopsResponse

    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getAcquiringStatement(@Body body: BaseRequest<AcquiringMerchantStatementRequest>): ApiInquiryLink

    /**
     * Posts to msb/documents rather than msb/merchant, and decodes AcquiringTerminalsResponse
     * instead of a link.
     */
    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getAcquiringTerminals(@Body body: BaseRequest<AcquiringMerchantsRequest>): AcquiringTerminalsResponse

    /**
     * Reading and changing the card credit limit share msb/cards/credit-limit.
     */
    @ApiVersion(version = "v1")
    @POST("msb/cards/credit-limit")
    suspend fun getCardCreditLimit(@Body body: BaseRequest<GetCardCreditLimitRequest>): GetCardCreditLimitResponse

    /**
     * Returns nothing, so a caller that needs the updated limit has to read it again with
     * getCardCreditLimit.
     */
    @ApiVersion(version = "v1")
    @POST("msb/cards/credit-limit")
    suspend fun changeCardCreditLimit(@Body body: BaseRequest<ChangeCardCreditLimitRequest>)

    @ApiVersion(version = "v1")
    @POST("msb/referral")
    suspend fun referralInfo(@Body body: BaseRequest<ReferralInfoRequest>): ReferralInfoResponse

    /**
     * Shares msb/referral with referralInfo. It returns no body and throws on an error status.
     */
    @ApiVersion(version = "v1")
    @POST("msb/referral")
    suspend fun sendReferralInvitation(@Body body: BaseRequest<ReferralInvitationRequest>)

    /**
     * Another msb/documents call. Its result is AvailableDocumentsResponse rather than a link.
     */
    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getAvailableDocuments(@Body body: BaseRequest<AvailableDocumentsRequest>): AvailableDocumentsResponse

    /**
     * The currency-exchange calls use RxJava, not suspend. Each Single is cold: it sends the
     * request on every subscription, and an error status surfaces as onError.
     */
    @ApiVersion(version = "v1")
    @POST("msb/currency-exchange")
    fun getCurrencyExchangeInfo(@Body body: BaseRequest<CurrencyExchangeInfoRequest>): Single<CurrencyExchangeInfoResponse>

    @ApiVersion(version = "v1")
    @POST("msb/currency-exchange")
    fun getCurrencyExchangeCommission(@Body body: BaseRequest<CurrencyExchangeCommissionRequest>): Single<CurrencyExchangeCommissionResponse>

    @ApiVersion(version = "v1")
    @POST("msb/currency-exchange")
    fun addCurrencyExchangePay(@Body body: BaseRequest<AddCurrencyExchangePayRequest>): Single<CurrencySaleConfirmResponse>

    @ApiVersion(version = "v1")
    @POST("msb/currency-exchange")
    fun currencyExchangePaymentSignature(@Body body: BaseRequest<CurrencyExchangePaymentSignatureRequest>): Single<CurrencyExchangePaymentSignatureResponse>

    /**
     * Completable carries no data. Completion means the server answered with a success status, and
     * an error status arrives as onError. The same holds for cancelPayCurrencyExchange.
     */
    @ApiVersion(version = "v1")
    @POST("msb/currency-exchange")
    fun confirmPayCurrencyExchange(@Body body: BaseRequest<CurrencyExchangeConfirmPay>): Completable

    @ApiVersion(version = "v1")
    @POST("msb/currency-exchange")
    fun cancelPayCurrencyExchange(@Body body: BaseRequest<CurrencyExchangeCancelPay>): Completable

    /**
     * The four msb/account-open calls are distinguished only by body type.
     * deleteOpenAccountApplication returns no body.
     */
    @ApiVersion(version = "v1")
    @POST("msb/account-open")
    suspend fun openAccountInfo(@Body body: BaseRequest<OpenAccountInfoRequest>): OpenAccountInfoResponse

    @ApiVersion(version = "v1")
    @POST("msb/account-open")
    suspend fun getOpenAccountApplicationForm(@Body body: BaseRequest<OpenAccountGetFormRequest>): OpenAccountGetFormResponse

    @ApiVersion(version = "v1")
    @POST("msb/account-open")
    suspend fun signOpenAccountApplication(@Body body: BaseRequest<OpenAccountSignApplicationRequest>): OpenAccountSignApplicationResponse

    @ApiVersion(version = "v1")
    @POST("msb/account-open")
    suspend fun deleteOpenAccountApplication(@Body body: BaseRequest<OpenAccountDeleteApplicationRequest>)

    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getCorporateCredits(@Body body: BaseRequest<CorporateCreditRequest>): CorporateCreditResponse

    /**
     * The only path without a prefix, so it resolves directly under the base URL. It returns a
     * Single, so nothing is sent until it is subscribed.
     */
    @ApiVersion(version = "v1")
    @POST("get-printed-form")
    fun getPrintedFormAccount(@Body body: BaseRequest<PrintedFormRequest>): Single<PrintedFormResponse>

    /**
     * Decodes the same ApiInquiryLink as the other statement and certificate calls on
     * msb/documents.
     */
    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getCorporateCreditStatement(@Body body: BaseRequest<CorporateCreditStatementRequest>): ApiInquiryLink

    @ApiVersion(version = "v1")
    @POST("msb/documents")
    suspend fun getAcquiringTransactionsReceiptLink(@Body body: BaseRequest<AcquiringTransactionsReceiptRequest>): ApiInquiryLink
}
