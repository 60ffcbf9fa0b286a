/*
 * Implements BusinessDataStore by wrapping each call's arguments in a BaseRequest, sending it
 * through one of three API interfaces and converting the response into domain models with the
 * conversion extension functions. Most calls go to aBusinessApi; createAcquiringApplication goes
 * through withoutErrorApi and getAccountSepaRequisites through sepaApi. Two styles coexist:
 * suspend functions return the converted value directly, while the requisites, printed-form,
 * currency-exchange and acquiring-application calls return RxJava Single or Completable values
 * whose mapping runs when they emit. Requests that carry a language read it through getLang at
 * call time. Apart from openAccountInfo, which picks its result from several response fields, each
 * method is a single request-and-convert step.
 */
package com.example.data.business.datastore

import com.example.core.CoreProvider
import com.example.data.base.BaseRequest
import com.example.data.business.api.ABusinessApi
import com.example.data.business.api.ABusinessWithoutErrorApi
import com.example.data.business.model.request.ABusinessLinkRequest
import com.example.data.business.model.request.AccountDetailsButtonsRequest
import com.example.data.business.model.request.AccountDetailsRequest
import com.example.data.business.model.request.AccountSepaRequisitesRequest
import com.example.data.business.model.request.AccountTransactionDetailsRequest
import com.example.data.business.model.request.AccountTransactionsRequest
import com.example.data.business.model.request.AcquiringMerchantStatementRequest
import com.example.data.business.model.request.AcquiringMerchantsRequest
import com.example.data.business.model.request.AcquiringTransactionsReceiptRequest
import com.example.data.business.model.request.AvailableDocumentsRequest
import com.example.data.business.model.request.CardActivationRequest
import com.example.data.business.model.request.ChangeCardCreditLimitRequest
import com.example.data.business.model.request.CheckboxRequest
import com.example.data.business.model.request.CorporateCreditRequest
import com.example.data.business.model.request.CorporateCreditStatementRequest
import com.example.data.business.model.request.CurrencyExchangeCancelPay
import com.example.data.business.model.request.CurrencyExchangeCommissionRequest
import com.example.data.business.model.request.CurrencyExchangeConfirmPay
import com.example.data.business.model.request.CurrencyExchangeInfoRequest
import com.example.data.business.model.request.CurrencyExchangePaymentSignatureRequest
import com.example.data.business.model.request.DebtCertificateRequest
import com.example.data.business.model.request.FullLoanRepaymentCertificateRequest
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
import com.example.data.convertions.toButtons
import com.example.data.convertions.toDomain
import com.example.data.convertions.toInfoModel
import com.example.data.convertions.toModel
import com.example.data.convertions.toModels
import com.example.data.convertions.toRequest
import com.example.data.convertions.toRequisiteDataModel
import com.example.data.convertions.toStatement
import com.example.data.facade.BusinessDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.sepa.api.SepaApi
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
import com.example.domain.business.fop.model.FopInfoErrorCode
import com.example.domain.business.fop.model.OpenFopButton
import com.example.domain.business.fop.model.OpenFopButtonKey
import com.example.domain.business.fop.model.OpenFopInfo
import com.example.domain.business.fop.model.OpenFopTextBlock
import com.example.domain.business.fop.model.OpenFopTextBlockType
import com.example.domain.business.openAccount.OpenAccountGetApplication
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.business.statements.AccountDetailsButton
import com.example.domain.business.statements.AccountTransactionDetails
import com.example.domain.business.statements.AccountTransactionsModel
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.virtualCard.models.ApplicationForm
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds no mutable state; sharedPreferencesProvider and coreProvider are used only by getLang, and
 * the three API interfaces carry every request.
 */
class BusinessDataStoreImpl(
    private val aBusinessApi: ABusinessApi,
    private val withoutErrorApi: ABusinessWithoutErrorApi,
    private val sepaApi: SepaApi,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val coreProvider: CoreProvider
) : BusinessDataStore {

    /**
     * A null hashPan is passed through unchanged inside GetAccountsRequest; toModel turns the
     * response into the account container.
     */
    override suspend fun getAccounts(hashPan: String?): AccountContainerModel {
        return aBusinessApi.getAccounts(BaseRequest(GetAccountsRequest(hashPan = hashPan))).toModel()
    }

    override suspend fun getAccountForDocuments(hashPan: String?): AccountWithPeriods {
        return aBusinessApi.getAccountsForDocuments(
            BaseRequest(ListAccountRequest(hashPan = hashPan))
        ).toDomain()
    }

    /**
     * Only the link field of the response is returned, and the domain field accountType is sent
     * under the request name type.
     */
    override suspend fun getInquiryAccounts(data: InquiryAccounts): String {
        return aBusinessApi.getInquiryAccounts(
            BaseRequest(
                InquiryAccountsRequest(
                    accounts = data.accounts,
                    language = data.language,
                    type = data.accountType
                )
            )
        ).link
    }

    /**
     * The StatementAccount is converted whole by toStatement, and only the resulting link is
     * returned.
     */
    override suspend fun generateStatement(statement: StatementAccount): String {
        return aBusinessApi.getStatementAccounts(BaseRequest(statement.toStatement())).link
    }

    override fun getAccountRequisite(account: String, cardType: String, iban: String): Single<AccountRequisites> {
        return aBusinessApi.getAccountDetails(
            BaseRequest(
                AccountDetailsRequest(
                    account = account,
                    cardType = cardType,
                    iban = iban
                )
            )
        ).map { it.toDomain() }
    }

    /**
     * Only the link of the response is emitted, so the caller receives a URL string rather than
     * the form itself.
     */
    override fun getPrintedForm(account: String, currency: String, iban: String): Single<String> =
        aBusinessApi.getPrintedFormAccount(
            BaseRequest(
                PrintedFormRequest(
                    account = account,
                    currency = currency,
                    iban = iban
                )
            )
        ).map { it.link }

    /**
     * The request carries no fields of its own; everything needed comes from the BaseRequest
     * wrapper.
     */
    override fun getCurrencyExchangeInfo(): Single<CurrencyExchangeModel> =
        aBusinessApi.getCurrencyExchangeInfo(
            BaseRequest(
                CurrencyExchangeInfoRequest()
            )
        ).map { it.toModel() }

    /**
     * The whole AddPayModel is converted by toRequest, so any new field must be added to that
     * conversion to reach the API.
     */
    override fun addCurrencyExchangePay(model: AddPayModel): Single<CurrencySaleConfirmModel> =
        aBusinessApi.addCurrencyExchangePay(
            BaseRequest(model.toRequest())
        ).map { it.toModel() }

    /**
     * Amount and rate travel as strings exactly as given; no parsing or formatting happens here,
     * so the caller decides their format.
     */
    override fun getCurrencyExchangeCommission(
        currency: String,
        amount: String,
        rate: String
    ): Single<CurrencyExchangeCommissionModel> =
        aBusinessApi.getCurrencyExchangeCommission(
            BaseRequest(
                CurrencyExchangeCommissionRequest(
                    currency = currency,
                    amount = amount,
                    rate = rate
                )
            )
        ).map { it.toModel() }

    /**
     * Pairs the payment with its confirmation reference; the emitted response is converted by
     * toModel.
     */
    override fun currencyExchangePaymentSignature(
        paymentId: String,
        confirmRef: String
    ): Single<CurrencyExchangePaymentSignatureModel> =
        aBusinessApi.currencyExchangePaymentSignature(
            BaseRequest(
                CurrencyExchangePaymentSignatureRequest(
                    paymentId = paymentId,
                    confirmRef = confirmRef
                )
            )
        ).map { it.toModel() }

    /**
     * The Completable from the API is returned unchanged; no response body is read.
     */
    override fun cancelCurrencyExchangePay(paymentId: String): Completable =
        aBusinessApi.cancelPayCurrencyExchange(
            BaseRequest(
                CurrencyExchangeCancelPay(
                    paymentId = paymentId
                )
            )
        )

    /**
     * Like cancelCurrencyExchangePay, this passes the API Completable through, differing only in
     * request type and endpoint.
     */
    override fun confirmCurrencyExchangePay(paymentId: String): Completable =
        aBusinessApi.confirmPayCurrencyExchange(
            BaseRequest(
                CurrencyExchangeConfirmPay(
                    paymentId = paymentId
                )
            )
        )

    /**
     * A null hashPan is sent as is; the response is converted synchronously inside the suspend
     * call.
     */
    override suspend fun getAcquiringInfo(hashPan: String?): AcquiringInfoModel =
        aBusinessApi.getAcquiringInfo(BaseRequest(AcquiringInfoRequest(hashPan = hashPan))).toModel()

    /**
     * toModel produces the list of MCC categories directly from the response.
     */
    override suspend fun getAcquiringMcc(hashPan: String?): List<AcquiringMccCategoryModel> =
        aBusinessApi.getAcquiringMcc(BaseRequest(AcquiringMccRequest(hashPan = hashPan))).toModel()

    /**
     * Sent through withoutErrorApi instead of aBusinessApi; hashPan is non-null here and is merged
     * into the request by toRequest.
     */
    override fun createAcquiringApplication(
        request: AcquiringCreateApplicationModel,
        hashPan: String
    ): Single<BaseMessageModel> =
        withoutErrorApi.createAcquiringApplication(
            BaseRequest(request.toRequest(hashPan))
        ).map { it.toModel() }

    /**
     * Takes no arguments; the empty AcquiringShopsRequest relies on the wrapper for context.
     */
    override suspend fun getAcquiringShops(): AcquiringShops =
        aBusinessApi.getAcquiringShops(BaseRequest(AcquiringShopsRequest())).toDomain()

    /**
     * The language is looked up on every call, so a change in the stored preference applies to the
     * next request without recreating this class.
     */
    override suspend fun getDebtCertificate(hashPan: String?): String {
        return aBusinessApi.getDebtCertificate(
            BaseRequest(DebtCertificateRequest(hashPan = hashPan, language = getLang()))
        ).link
    }

    /**
     * Same pattern as getDebtCertificate but without a hashPan; only the link is returned.
     */
    override suspend fun getFullLoanRepaymentCertificate(): String {
        return aBusinessApi.getFullLoanRepaymentCertificate(
            BaseRequest(FullLoanRepaymentCertificateRequest(language = getLang()))
        ).link
    }

    /**
     * toButtons turns the response into the list of document buttons.
     */
    override suspend fun getAvailableDocuments(hashPan: String?): List<AvailableDocumentButton> {
        return aBusinessApi.getAvailableDocuments(BaseRequest(AvailableDocumentsRequest(hashPan = hashPan))).toButtons()
    }

    /**
     * dateTo is a nullable Long sent as is.
     */
    override suspend fun getAccountTransactions(
        dateTo: Long?,
        hashPan: String?,
        iban: String?
    ): AccountTransactionsModel {
        return aBusinessApi.getTransactions(
            BaseRequest(
                AccountTransactionsRequest(
                    dateTo = dateTo,
                    hashPan = hashPan,
                    iban = iban
                )
            )
        ).toModel()
    }

    /**
     * Identifies a transaction by hashPan or iban together with its transactionId.
     */
    override suspend fun getTransactionDetails(
        hashPan: String?,
        iban: String?,
        transactionId: Int
    ): AccountTransactionDetails {
        return aBusinessApi.getTransactionDetails(
            BaseRequest(
                AccountTransactionDetailsRequest(
                    hashPan = hashPan,
                    iban = iban,
                    transactionId = transactionId
                )
            )
        ).toModel()
    }

    /**
     * Reuses the request type of getTransactionDetails; a null urlReceipt becomes an empty string,
     * so callers get "" instead of null when no receipt URL comes back.
     */
    override suspend fun getTransactionReceipt(hashPan: String?, iban: String?, transactionId: Int): String {
        return aBusinessApi.getTransactionReceipt(
            BaseRequest(
                AccountTransactionDetailsRequest(
                    hashPan = hashPan,
                    iban = iban,
                    transactionId = transactionId
                )
            )
        ).urlReceipt.orEmpty()
    }

    /**
     * toModels converts the merchant response into a list of terminals.
     */
    override suspend fun getAcquiringTerminals(): List<AcquiringTerminal> {
        return aBusinessApi.getAcquiringTerminals(BaseRequest(AcquiringMerchantsRequest()))
            .toModels()
    }

    /**
     * Dates are passed as strings in whatever form the caller supplies.
     */
    override suspend fun getAcquiringStatement(
        dateBegin: String?,
        dateEnd: String?,
        terminalId: String?
    ): String {
        // The single terminalId is wrapped in a one-element list; a null terminalId gives a list
        // holding one null, not an empty list, e.g. "T1" becomes ["T1"] and null becomes [null].
        return aBusinessApi.getAcquiringStatement(
            BaseRequest(
                AcquiringMerchantStatementRequest(
                    dateBegin = dateBegin,
                    dateEnd = dateEnd,
                    terminalId = listOf(terminalId),
                    language = getLang()
                )
            )
        ).link
    }

    /**
     * The empty request returns the buttons converted by toButtons.
     */
    override suspend fun getAccountDetailsButtons(): List<AccountDetailsButton> =
        aBusinessApi.getAccountDetailsButtons(BaseRequest(AccountDetailsButtonsRequest())).toButtons()

    /**
     * The only call routed through sepaApi; toRequisiteDataModel builds the domain requisites.
     */
    override suspend fun getAccountSepaRequisites(): AccountRequisitesDataModel =
        sepaApi.getAccountSepaRequisites(BaseRequest(AccountSepaRequisitesRequest())).toRequisiteDataModel()

    /**
     * A null link in the response becomes an empty string, so callers must treat "" as no link.
     */
    override suspend fun getABusinessLink(hashPan: String?, iban: String?, okpo: String?): String =
        aBusinessApi.getABusinessLink(
            BaseRequest(
                ABusinessLinkRequest(hashPan = hashPan, iban = iban, okpo = okpo)
            )
        ).link.orEmpty()

    /**
     * No arguments; toModel converts the corporate credits response.
     */
    override suspend fun getCorporateCredits(): CorporateCreditsModel =
        aBusinessApi.getCorporateCredits(BaseRequest(CorporateCreditRequest())).toModel()

    /**
     * The contract reference is sent in the accounts field as a one-element list; a null
     * contractRef yields [null].
     */
    override suspend fun getCorporateCreditStatement(
        dateBegin: String?,
        dateEnd: String?,
        contractRef: String?
    ): String =
        aBusinessApi.getCorporateCreditStatement(
            BaseRequest(
                CorporateCreditStatementRequest(
                    dateBegin = dateBegin,
                    dateEnd = dateEnd,
                    accounts = listOf(contractRef),
                    language = getLang()
                )
            )
        ).link

    /**
     * Adds the current language from getLang; returns only the link.
     */
    override suspend fun getAcquiringTransactionsReceiptLink(transferId: String?, hashPan: String?): String =
        aBusinessApi.getAcquiringTransactionsReceiptLink(
            BaseRequest(
                AcquiringTransactionsReceiptRequest(
                    transferId = transferId,
                    hashPan = hashPan,
                    language = getLang()
                )
            )
        ).link


    /**
     * The API result is not read; the method returns once the call completes.
     */
    override suspend fun activateCard(hashPan: String?, operationId: String?) {
        aBusinessApi.activateCard(
            BaseRequest(CardActivationRequest(hashPan, operationId))
        )
    }

    /**
     * hashPan is always sent as null here; the currency is an integer code.
     */
    override suspend fun openAccountInfo(currencyCode: Int): OpenFopInfo {
        val response = aBusinessApi.openAccountInfo(
            BaseRequest(
                OpenAccountInfoRequest(hashPan = null, currency = currencyCode)
            )
        )

        // The branches are checked in order, so the first non-null field wins: a response with
        // both info and errorCode becomes ItemInfo and its error code is ignored.
        return when {
            response.info != null -> OpenFopInfo.ItemInfo(response.toInfoModel())

            // The smart cast on response.message allows direct access; a null message or
            // subMessage becomes an empty string.
            response.message != null -> OpenFopInfo.Message(
                message = response.message.message.orEmpty(),
                subMessage = response.message.subMessage.orEmpty()
            )

            // The raw error code is looked up with FopInfoErrorCode.getByCode, and a code it does
            // not recognise returns null and falls to the else branch below.
            response.errorCode != null -> {
                val errorCode = FopInfoErrorCode.getByCode(response.errorCode)
                if (errorCode != null) {
                    // Fields are passed positionally, so their order must match the ErrorCode
                    // constructor; textBlock and buttons stay null when absent from the response.
                    // Buttons with no index get 0 and sortedBy is stable, so indexes [2, null, 1]
                    // yield the button order null, 1, 2.
                    OpenFopInfo.ErrorCode(
                        errorCode,
                        response.businessProcessId,
                        response.validationRef,
                        response.title,
                        response.description,
                        response.textBlock?.map {
                            // Each text block maps its type through getByType, and a null text or
                            // icon becomes an empty string.
                            OpenFopTextBlock(
                                OpenFopTextBlockType.getByType(it.type),
                                it.text.orEmpty(),
                                it.icon.orEmpty()
                            )
                        },
                        // buttons with an unknown key are skipped
                        response.buttons?.mapNotNull { button ->
                            OpenFopButtonKey.getByKey(button.key)?.let { key ->
                                OpenFopButton(button.index ?: 0, button.icon.orEmpty(), button.text.orEmpty(), key)
                            }
                        }?.sortedBy { it.index },
                        VideoCallChannel.getChannel(response.channel)
                    )
                } else {
                    // An unrecognised error code yields the same empty Message as a response with
                    // none of the checked fields, so the caller cannot tell these two cases apart.
                    OpenFopInfo.Message("", "")
                }
            }

            else -> OpenFopInfo.Message("", "")
        }
    }

    /**
     * hashPan is always null; only the requestId identifies the application, and the result is not
     * read.
     */
    override suspend fun deleteOpenAccountApplication(requestId: String?) {
        aBusinessApi.deleteOpenAccountApplication(
            BaseRequest(
                OpenAccountDeleteApplicationRequest(
                    hashPan = null, requestId = requestId
                )
            )
        )
    }

    /**
     * Returns the hashPan from the sign response, which may be null.
     */
    override suspend fun signOpenAccountApplication(requestId: String?, confirmRef: String?): String? {
        return aBusinessApi.signOpenAccountApplication(
            BaseRequest(
                OpenAccountSignApplicationRequest(
                    requestId = requestId, confirmRef = confirmRef,
                )
            )
        ).hashPan
    }

    /**
     * Cancelling reuses the sign endpoint. The only difference from signOpenAccountApplication is
     * the status = "cancel" field, and the returned body is discarded.
     */
    override suspend fun cancelSignOpenAccountApplication(requestId: String?, confirmRef: String?) {
        aBusinessApi.signOpenAccountApplication(
            BaseRequest(
                OpenAccountSignApplicationRequest(
                    requestId = requestId, confirmRef = confirmRef, status = "cancel",
                )
            )
        )
    }

    /**
     * The form is fetched for a requestId with hashPan fixed to null; toModel converts the
     * response.
     */
    override suspend fun getOpenAccountApplicationForm(
        requestId: String?,
        applicationForms: List<ApplicationForm>?
    ): OpenAccountGetApplication {
        // When applicationForms is null the checkbox field is null rather than an empty list; each
        // form otherwise sends its key with the value from getAnswer.
        return aBusinessApi.getOpenAccountApplicationForm(
            BaseRequest(
                OpenAccountGetFormRequest(
                    hashPan = null,
                    requestId = requestId,
                    checkbox = applicationForms?.map { CheckboxRequest(key = it.key, answer = it.getAnswer()) }
                )
            )
        ).toModel()
    }

    override suspend fun referralInfo(): ReferralInfo =
        aBusinessApi.referralInfo(BaseRequest(ReferralInfoRequest())).toDomain()

    /**
     * The phone is sent as phoneReferral exactly as given, null included, and the result is not
     * read.
     */
    override suspend fun sendReferralInvitation(phone: String?) {
        aBusinessApi.sendReferralInvitation(BaseRequest(ReferralInvitationRequest(phoneReferral = phone)))
    }

    override suspend fun getCreditLimitInfo(hashPan: String?): MsbCreditLimit =
        aBusinessApi.getCardCreditLimit(
            BaseRequest(GetCardCreditLimitRequest(hashPan = hashPan))
        ).toDomain()

    /**
     * The new limit is sent as an integer in newLimit, and the API result is not read.
     */
    override suspend fun changeCreditLimit(hashPan: String?, limit: Int) {
        aBusinessApi.changeCardCreditLimit(
            BaseRequest(
                ChangeCardCreditLimitRequest(
                    newLimit = limit,
                    hashPan = hashPan
                )
            )
        )
    }

    /**
     * The stored preference wins; only when getLanguage returns null is coreProvider.getLangConfig
     * used, e.g. a null preference falls back to the configured language.
     */
    private fun getLang() = sharedPreferencesProvider.getLanguage() ?: coreProvider.getLangConfig()
}
