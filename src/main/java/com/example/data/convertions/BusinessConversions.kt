/*
 * Converts network response objects into domain models, and a few domain models into request
 * bodies, for business accounts, statements, currency exchange, acquiring, documents, credits,
 * referrals and account opening. Each function is an extension on one source type. Nested parts
 * are handled by calling the matching extension on each child, so a top-level call such as
 * AcquiringInfoContainerResponse.toModel fans out through the per-payment converters below it.
 * Most converters replace an absent field with a default: an empty string, zero, false, an empty
 * list or a default-constructed model. Enumerated values go through companion lookups such as
 * getStatus, getType or getByKey, and some converters drop elements whose lookup yields null. The
 * functions share no state, so they can be called in any order.
 */
package com.example.data.convertions

import com.example.data.business.model.request.AddCurrencyExchangePayRequest
import com.example.data.business.model.request.GenerateStatementRequest
import com.example.data.business.model.request.acquiring.AcquiringAdditionalInfoRequest
import com.example.data.business.model.request.acquiring.AcquiringCheckboxRequest
import com.example.data.business.model.request.acquiring.AcquiringCoordinatesRequest
import com.example.data.business.model.request.acquiring.AcquiringCreateApplicationRequest
import com.example.data.business.model.request.acquiring.AcquiringEquipmentRequest
import com.example.data.business.model.response.AccountDetailsButtonResponse
import com.example.data.business.model.response.AccountDetailsButtonsResponse
import com.example.data.business.model.response.AccountDetailsResponse
import com.example.data.business.model.response.AccountResponse
import com.example.data.business.model.response.AccountSepaRequisitesResponse
import com.example.data.business.model.response.AccountTransactionButtonsResponse
import com.example.data.business.model.response.AccountTransactionDetailsResponse
import com.example.data.business.model.response.AccountTransactionResponse
import com.example.data.business.model.response.AccountTransactionStatusHistoryResponse
import com.example.data.business.model.response.AccountTransactionsResponse
import com.example.data.business.model.response.AccountsResponse
import com.example.data.business.model.response.AcquiringTerminalResponse
import com.example.data.business.model.response.AcquiringTerminalsResponse
import com.example.data.business.model.response.ApiAccount
import com.example.data.business.model.response.ApiAccountBannerResponse
import com.example.data.business.model.response.ApiAccountForDocument
import com.example.data.business.model.response.ApiAccountResponse
import com.example.data.business.model.response.ApiAccountsButton
import com.example.data.business.model.response.ApiAccountsButtons
import com.example.data.business.model.response.ApiAccountsWithPeriodsResponse
import com.example.data.business.model.response.AvailableDocumentsResponse
import com.example.data.business.model.response.CancelOpenFopResponse
import com.example.data.business.model.response.CorporateCreditResponse
import com.example.data.business.model.response.CreditLimitFieldResponse
import com.example.data.business.model.response.CurrencyExchangeCommissionResponse
import com.example.data.business.model.response.CurrencyExchangeInfoResponse
import com.example.data.business.model.response.CurrencyExchangeMessageResponse
import com.example.data.business.model.response.CurrencyExchangePaymentSignatureResponse
import com.example.data.business.model.response.CurrencyExchangeRateResponse
import com.example.data.business.model.response.CurrencyExchangeRatesResponse
import com.example.data.business.model.response.CurrencySaleConfirmResponse
import com.example.data.business.model.response.DefaultPeriods
import com.example.data.business.model.response.DocumentButtonResponse
import com.example.data.business.model.response.FopSignatureResponse
import com.example.data.business.model.response.GetCardCreditLimitResponse
import com.example.data.business.model.response.HeaderResponse
import com.example.data.business.model.response.LoanResponse
import com.example.data.business.model.response.OpenAccountGetFormResponse
import com.example.data.business.model.response.OpenAccountInfoResponse
import com.example.data.business.model.response.ReferralInfoResponse
import com.example.data.business.model.response.RequisitesOpenAccountCurrencyResponse
import com.example.data.business.model.response.RequisitesOpenAccountResponse
import com.example.data.business.model.response.acquiring.AcquiringBannerResponse
import com.example.data.business.model.response.acquiring.AcquiringCheckboxOptionResponse
import com.example.data.business.model.response.acquiring.AcquiringCheckboxResponse
import com.example.data.business.model.response.acquiring.AcquiringInfoContainerResponse
import com.example.data.business.model.response.acquiring.AcquiringInfoResponse
import com.example.data.business.model.response.acquiring.AcquiringMccContainerResponse
import com.example.data.business.model.response.acquiring.AcquiringMccResponse
import com.example.data.business.model.response.acquiring.AcquiringPaymentButtonResponse
import com.example.data.business.model.response.acquiring.AcquiringPaymentDescriptionResponse
import com.example.data.business.model.response.acquiring.AcquiringPaymentResponse
import com.example.data.business.model.response.acquiring.AcquiringPaymentTariffsResponse
import com.example.data.business.model.response.acquiring.AcquiringShopResponse
import com.example.data.business.model.response.acquiring.AcquiringShopsResponse
import com.example.domain.business.accounts.model.AccountContainerModel
import com.example.domain.business.accounts.model.AccountDocumentCommon
import com.example.domain.business.accounts.model.AccountRequisiteModel
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.business.accounts.model.AccountStatement
import com.example.domain.business.accounts.model.AccountWithPeriods
import com.example.domain.business.accounts.model.BannerModel
import com.example.domain.business.accounts.model.ButtonModel
import com.example.domain.business.accounts.model.ButtonsModel
import com.example.domain.business.accounts.model.Period
import com.example.domain.business.accounts.model.Periods
import com.example.domain.business.accounts.model.RequisitesOpenAccountCurrencyModel
import com.example.domain.business.accounts.model.RequisitesOpenAccountModel
import com.example.domain.business.acquiring.model.AcquiringBannerModel
import com.example.domain.business.acquiring.model.AcquiringCheckbox
import com.example.domain.business.acquiring.model.AcquiringCheckboxOption
import com.example.domain.business.acquiring.model.AcquiringCheckboxResult
import com.example.domain.business.acquiring.model.AcquiringCoordinates
import com.example.domain.business.acquiring.model.AcquiringCreateApplicationModel
import com.example.domain.business.acquiring.model.AcquiringEditablePaymentModel
import com.example.domain.business.acquiring.model.AcquiringInfoContainerModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringMccCategoryModel
import com.example.domain.business.acquiring.model.AcquiringMccModel
import com.example.domain.business.acquiring.model.AcquiringPayment
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoModel
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import com.example.domain.business.acquiring.model.AcquiringPaymentButtonModel
import com.example.domain.business.acquiring.model.AcquiringPaymentDescriptionBenefitModel
import com.example.domain.business.acquiring.model.AcquiringPaymentDescriptionModel
import com.example.domain.business.acquiring.model.AcquiringPaymentModel
import com.example.domain.business.acquiring.model.AcquiringPaymentStatus
import com.example.domain.business.acquiring.model.AcquiringPaymentTariffModel
import com.example.domain.business.acquiring.model.AcquiringPaymentTariffsModel
import com.example.domain.business.acquiring.model.AcquiringSelectEditablePaymentModel
import com.example.domain.business.acquiring.model.AcquiringShopModel
import com.example.domain.business.acquiring.model.AcquiringShopPaymentModel
import com.example.domain.business.acquiring.model.AcquiringShopPaymentStatus
import com.example.domain.business.acquiring.model.AcquiringShops
import com.example.domain.business.credit.model.CreditLimitField
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.business.currencyExchange.model.AccountModel
import com.example.domain.business.currencyExchange.model.AccountsModel
import com.example.domain.business.currencyExchange.model.AddPayModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeCommissionModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeMessageModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangePaymentSignatureModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeRateModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeRatesModel
import com.example.domain.business.currencyExchange.model.CurrencySaleConfirmModel
import com.example.domain.business.documents.AcquiringTerminal
import com.example.domain.business.documents.AcquiringTerminalStatus
import com.example.domain.business.documents.AvailableDocumentButton
import com.example.domain.business.documents.CorporateCreditModel
import com.example.domain.business.documents.CorporateCreditsModel
import com.example.domain.business.documents.DocumentTemplate
import com.example.domain.business.documents.StatementAccount
import com.example.domain.business.fop.model.AccountHeader
import com.example.domain.business.fop.model.AccountRequisite
import com.example.domain.business.fop.model.AccountRequisites
import com.example.domain.business.fop.model.CancelFopModel
import com.example.domain.business.fop.model.ConfirmTexts
import com.example.domain.business.fop.model.FopSignature
import com.example.domain.business.openAccount.OpenAccountGetApplication
import com.example.domain.business.openAccount.OpenAccountGetFormBody
import com.example.domain.business.openAccount.OpenAccountInfo
import com.example.domain.business.referral.model.ReferralInfo
import com.example.domain.business.statements.AccountDetailsButton
import com.example.domain.business.statements.AccountRequisitesKey
import com.example.domain.business.statements.AccountTransactionButtons
import com.example.domain.business.statements.AccountTransactionDetails
import com.example.domain.business.statements.AccountTransactionModel
import com.example.domain.business.statements.AccountTransactionOperationType
import com.example.domain.business.statements.AccountTransactionStatusHistory
import com.example.domain.business.statements.AccountTransactionType
import com.example.domain.business.statements.AccountTransactionsModel
import com.example.domain.business.statements.BusinessStatementStatus
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.model.ConfirmWayType
import com.example.domain.virtualCard.models.VirtualCardInfo

import java.text.SimpleDateFormat

/**
 * Copies all ten fields one to one and substitutes no defaults, unlike most converters here, so
 * whatever the response holds reaches AccountStatement.Account unchanged.
 */
fun ApiAccount.toAccount() = AccountStatement.Account(
    iban = this.iban,
    account = this.account,
    balanceAvailable = this.balanceAvailable,
    balance = this.balance,
    accountName = this.accountName,
    currency = this.currency,
    inn = this.inn,
    requisites = this.requisites,
    limit = this.limit,
    debt = this.debt
)

/**
 * accounts is mapped without a null check, while a missing buttons block stays null and missing
 * banners become an empty list. Banners are sorted ascending by order after conversion, and a
 * missing order has already become 0, so server orders [3, missing, 1] come out as [0, 1, 3].
 * sortedBy is stable, so banners with equal order keep the order the server sent them in.
 */
fun ApiAccountResponse.toModel(): AccountContainerModel {
    return AccountContainerModel(
        accounts = this.accounts.map { it.toAccount() },
        buttons = this.buttons?.toModel(),
        banners = this.banners?.map { it.toModel() }?.sortedBy { it.order } ?: emptyList(),
    )
}

/**
 * A missing order becomes 0, which puts that banner ahead of any banner with a positive order once
 * ApiAccountResponse.toModel sorts them.
 */
fun ApiAccountBannerResponse.toModel(): BannerModel {
    return BannerModel(
        order = this.order ?: 0,
        url = this.url ?: "",
        deepLink = this.deepLink ?: "",
        event = this.event ?: "",

        )
}

/**
 * A missing visibility becomes false, so a button the server leaves out is treated as not visible,
 * and a missing index becomes 0.
 */
fun ApiAccountsButton.toModel(): ButtonModel {
    return ButtonModel(
        index = this.index ?: 0,
        visibility = this.visibility ?: false,
        name = this.name ?: "",
    )
}

/**
 * Each of the eight buttons falls back to a default-constructed ButtonModel when absent, so
 * ButtonsModel never receives null for any of them; the defaults themselves come from ButtonModel.
 */
fun ApiAccountsButtons.toModel(): ButtonsModel {
    return ButtonsModel(
        currencyExchange = this.currencyExchange?.toModel() ?: ButtonModel(),
        creatingMerchant = this.creatingMerchant?.toModel() ?: ButtonModel(),
        aBusinessEntry = this.aBusinessEntry?.toModel() ?: ButtonModel(),
        acceptPayments = this.acceptPayments?.toModel() ?: ButtonModel(),
        trustees = this.trustees?.toModel() ?: ButtonModel(),
        certificatesAndStatements = this.certificatesAndStatements?.toModel() ?: ButtonModel(),
        inviteFop = this.inviteFop?.toModel() ?: ButtonModel(),
        payPartsPartner = this.payPartsPartner?.toModel() ?: ButtonModel(),
    )
}

/**
 * A missing transaction list becomes empty and missing totals become 0.0, so callers always get
 * numeric sums even when the server omits them.
 */
fun AccountTransactionsResponse.toModel(): AccountTransactionsModel {
    return AccountTransactionsModel(
        transactions = this.transactions?.map { it.toModel() } ?: emptyList(),
        sumCredit = this.sumCredit ?: 0.0,
        sumDebit = this.sumDebit ?: 0.0
    )
}

/**
 * Text fields default to "" and numeric ones to 0 or 0.0. operationType and status are passed raw,
 * possibly null, to their companion lookups, which alone decide how a missing or unknown value is
 * represented.
 */
fun AccountTransactionResponse.toModel(): AccountTransactionModel {
    return AccountTransactionModel(
        code = this.code ?: "",
        creditIban = this.creditIban ?: "",
        creditName = this.creditName ?: "",
        creditOkpo = this.creditOkpo ?: "",
        currency = this.currency ?: "",
        dateChanged = this.dateChanged ?: "",
        dateCreated = this.dateCreated ?: "",
        dateTimeLong = this.dateTimeLong ?: 0,
        debitIban = this.debitIban ?: "",
        debitName = this.debitName ?: "",
        debitOkpo = this.debitOkpo ?: "",
        id = this.id ?: 0,
        operationType = AccountTransactionOperationType.getOperationType(this.operationType),
        purpose = this.purpose ?: "",
        status = BusinessStatementStatus.getStatus(this.status),
        sum = this.sum ?: 0.0,
        sumUah = this.sumUah ?: 0.0,
    )
}

/**
 * Unlike the list entry in AccountTransactionResponse.toModel, sum and sumUah are strings here and
 * default to "". fee and equivalent pass through without a default. Missing buttons become a
 * default AccountTransactionButtons, and each history entry is converted by
 * AccountTransactionStatusHistoryResponse.toModel.
 */
fun AccountTransactionDetailsResponse.toModel(): AccountTransactionDetails {
    return AccountTransactionDetails(
        dateChanged = this.dateChanged ?: "",
        dateCreated = this.dateCreated ?: "",
        buttons = this.buttons?.toModel() ?: AccountTransactionButtons(),
        creditBankCode = this.creditBankCode ?: "",
        creditBankName = this.creditBankName ?: "",
        creditIban = this.creditIban ?: "",
        creditName = this.creditName ?: "",
        creditOkpo = this.creditOkpo ?: "",
        currency = this.currency ?: "",
        debitBankCode = this.debitBankCode ?: "",
        debitBankName = this.debitBankName ?: "",
        debitIban = this.debitIban ?: "",
        debitName = this.debitName ?: "",
        debitOkpo = this.debitOkpo ?: "",
        operationType = AccountTransactionOperationType.getOperationType(this.operationType),
        type = AccountTransactionType.getType(this.type),
        purpose = this.purpose ?: "",
        statusHistory = this.statusHistory?.map { it.toModel() } ?: emptyList(),
        sum = this.sum ?: "",
        sumUah = this.sumUah ?: "",
        fee = this.fee,
        equivalent = this.equivalent,
    )
}

/**
 * The status comes from the response's code field, not from a field named status. text passes
 * through unchanged, while name and dateTime default to "".
 */
fun AccountTransactionStatusHistoryResponse.toModel(): AccountTransactionStatusHistory {
    return AccountTransactionStatusHistory(
        status = BusinessStatementStatus.getStatus(this.code),
        name = this.name ?: "",
        text = this.text,
        dateTime = this.dateTime ?: ""
    )
}

/**
 * Each missing flag becomes false, so the question, receipt and repeat options are off unless the
 * server sends true for them.
 */
fun AccountTransactionButtonsResponse.toModel(): AccountTransactionButtons {
    return AccountTransactionButtons(
        question = this.question ?: false,
        receiptAvailable = this.receiptAvailable ?: false,
        repeatable = this.repeatable ?: false,
    )
}

/**
 * accounts is converted by the private ApiAccountForDocument.toAccount, chosen by the element type
 * rather than the public ApiAccount.toAccount of the same name. The two period sets are read
 * independently, so either one can be null while the other is present, and both are null when
 * periods is missing.
 */
fun ApiAccountsWithPeriodsResponse.toDomain(): AccountWithPeriods {
    return AccountWithPeriods(
        accounts = accounts.map { it.toAccount() },
        turnoverPeriods = periods?.turnoverOfStatements?.toDomain(),
        statementsPeriods = periods?.statements?.toDomain()
    )
}

/**
 * Private, so only the conversion above uses it; it copies five fields with no defaults.
 */
private fun ApiAccountForDocument.toAccount(): AccountDocumentCommon.AccountForDocument {
    return AccountDocumentCommon.AccountForDocument(
        account = account,
        iban = iban,
        balance = balance,
        currency = currency,
        state = state
    )
}

/**
 * All six DefaultPeriods members and their dates are read without null checks, and each becomes a
 * Period with the same dateFrom and dateTo.
 */
fun DefaultPeriods.toDomain(): Periods {
    return Periods(
        currentYear = Period(
            dateFrom = currentYear.dateFrom,
            dateTo = currentYear.dateTo
        ),
        lastYear = Period(
            dateFrom = lastYear.dateFrom,
            dateTo = lastYear.dateTo
        ),
        currentQuerter = Period(
            dateFrom = currentQuerter.dateFrom,
            dateTo = currentQuerter.dateTo
        ),
        lastQuerter = Period(
            dateFrom = lastQuerter.dateFrom,
            dateTo = lastQuerter.dateTo
        ),
        currentMonth = Period(
            dateFrom = currentMonth.dateFrom,
            dateTo = currentMonth.dateTo
        ),
        lastMonth = Period(
            dateFrom = lastMonth.dateFrom,
            dateTo = lastMonth.dateTo
        )
    )
}

/**
 * Only a type exactly equal to "Statement", case included, selects "get_statements"; every other
 * value, including null or different casing, selects "statements_on_turnover". Both dates pass
 * through toDateForApi, so an unparseable dateBegin or dateEnd makes this function throw instead
 * of returning a request.
 */
fun StatementAccount.toStatement(): GenerateStatementRequest {
    return GenerateStatementRequest(
        action = if (this.type == "Statement") {
            "get_statements"
        } else {
            "statements_on_turnover"
        },
        dateBegin = toDateForApi(this.dateBegin),
        dateEnd = toDateForApi(this.dateEnd),
        accounts = this.accounts,
        language = this.language
    )
}

// Converts a "dd MMMM yyyy" date into the "yyyy-MM-dd" form the API expects
private fun toDateForApi(date: String): String {
    // A new formatter is built on every call, and since no Locale is passed, the full month name
    // in the input is matched against the default locale's month names.
    val df = SimpleDateFormat("dd MMMM yyyy")
    val dateReverseFormat = SimpleDateFormat("yyyy-MM-dd")
    // parse throws ParseException when the text cannot be read as day, month name and year. The
    // output pattern zero-pads the month number and puts the year first.
    val parsed = df.parse(date)

    return dateReverseFormat.format(parsed)
}

fun CreditLimitFieldResponse.toDomain(): CreditLimitField {
    return CreditLimitField(
        name = this.name ?: "",
        value = this.value?.toDoubleOrNull() ?: 0.0,
    )
}

/**
 * confirmTexts is read without a null check; its three texts are copied into a new ConfirmTexts
 * and the remaining fields pass through unchanged.
 */
fun FopSignatureResponse.toDomain(): FopSignature = FopSignature(
    confirmTexts = ConfirmTexts(
        confirmTexts = this.confirmTexts.confirmTexts,
        contractText = this.confirmTexts.contractText,
        noEdsTexts = this.confirmTexts.noEdsTexts,
    ),
    fioClient = this.fioClient,
    fioAccountant = this.fioAccountant,
    urlSendMessage = this.urlSendMessage,
)

/**
 * header and value are read without null checks. For each requisite, text and title default to ""
 * while its header passes through as it is.
 */
fun AccountDetailsResponse.toDomain() : AccountRequisites {
    return AccountRequisites(
        header = this.header.toDomain(),
        requisites = this.value.map {
            AccountRequisite(
                header = it.header,
                text = it.text ?: "",
                title = it.title ?: ""
            )
        }
    )
}

fun HeaderResponse.toDomain(): AccountHeader {
    return AccountHeader(
        title = this.text ?: "",
        text = this.title
    )
}

/**
 * isSkip is always false from this conversion; a missing message becomes "".
 */
fun CancelOpenFopResponse.toModel(): CancelFopModel {
    return CancelFopModel(
        isSkip = false,
        message = this.message ?: ""
    )
}

/**
 * Each nested block falls back to its default-constructed model, so the result never holds null
 * parts. Both flags default to false, so a response missing currencyExchangeIsAllowed is treated
 * as not allowed. maxAmount stays a string and becomes "" when missing.
 */
fun CurrencyExchangeInfoResponse.toModel(): CurrencyExchangeModel {
    return CurrencyExchangeModel(
        accounts = this.accounts?.toModel() ?: AccountsModel(),
        activeCurrencyAccount = this.activeCurrencyAccount ?: false,
        currencyExchangeIsAllowed = this.currencyExchangeIsAllowed ?: false,
        message = this.message?.toModel() ?: CurrencyExchangeMessageModel(),
        rates = this.rates?.toModel() ?: CurrencyExchangeRatesModel(),
        maxAmount = this.maxAmount ?: "",
    )
}

/**
 * The from list fills from and the to list fills to. A missing list becomes empty.
 */
fun AccountsResponse.toModel(): AccountsModel {
    return AccountsModel(
        from = this.from?.map { it.toModel() } ?: emptyList(),
        to = this.to?.map { it.toModel() } ?: emptyList()
    )
}

/**
 * Text fields default to "", balances to 0.0, and accLimit and currency, which are numeric here,
 * default to 0.
 */
fun AccountResponse.toModel(): AccountModel {
    return AccountModel(
        accLimit = this.accLimit ?: 0,
        accName = this.accName ?: "",
        account = this.account ?: "",
        balanceAvailable = this.balanceAvailable ?: 0.0,
        balanceLedger = this.balanceLedger ?: 0.0,
        currency = this.currency ?: 0,
        iban = this.iban ?: "",
        nameFull = this.nameFull ?: "",
        nameShort = this.nameShort ?: "",
        okpo = this.okpo ?: "",
        state = this.state ?: "",
        taxState = this.taxState ?: ""
    )
}

fun CurrencyExchangeMessageResponse.toModel(): CurrencyExchangeMessageModel {
    return CurrencyExchangeMessageModel(
        body = this.body ?: "",
        header = this.header ?: ""
    )
}

/**
 * Only usd and eur are carried over; each falls back to a default-constructed
 * CurrencyExchangeRateModel when absent.
 */
fun CurrencyExchangeRatesResponse.toModel(): CurrencyExchangeRatesModel {
    return CurrencyExchangeRatesModel(
        usd = this.usd?.toModel() ?: CurrencyExchangeRateModel(),
        eur = this.eur?.toModel() ?: CurrencyExchangeRateModel()
    )
}

/**
 * A missing rate becomes "-" rather than the empty string used elsewhere in this file, so a
 * missing buy or sell is a visible dash, not a blank.
 */
fun CurrencyExchangeRateResponse.toModel(): CurrencyExchangeRateModel {
    return CurrencyExchangeRateModel(
        buy = this.buy ?: "-",
        sell = this.sell ?: "-"
    )
}

/**
 * Builds the request from a domain model; currency is turned into text with toString, and every
 * other field is copied unchanged.
 */
fun AddPayModel.toRequest(): AddCurrencyExchangePayRequest {
    return AddCurrencyExchangePayRequest(
        name = this.name,
        okpo = this.okpo,
        accountFrom = this.accountFrom,
        accountTo = this.accountTo,
        currency = this.currency.toString(),
        amount = this.amount,
        amountEquivalent = this.amountEquivalent,
        rate = this.rate
    )
}

/**
 * Both values stay strings and become "" when missing.
 */
fun CurrencyExchangeCommissionResponse.toModel(): CurrencyExchangeCommissionModel {
    return CurrencyExchangeCommissionModel(
        sum = this.sum ?: "",
        commission = this.commission ?: ""
    )
}

fun CurrencySaleConfirmResponse.toModel(): CurrencySaleConfirmModel {
    return CurrencySaleConfirmModel(
        confirm = this.confirm?.toDomain(),
        paymentId = this.paymentId ?: ""
    )
}

/**
 * cancelTimer is converted with toLong without a null check, while a missing paymentId becomes "".
 */
fun CurrencyExchangePaymentSignatureResponse.toModel(): CurrencyExchangePaymentSignatureModel {
    return CurrencyExchangePaymentSignatureModel(
        paymentId = this.paymentId ?: "",
        cancelTimer = this.cancelTimer.toLong()
    )
}

/**
 * Missing accounts become an empty list, while a missing info block stays null rather than being
 * replaced by a default.
 */
fun AcquiringInfoResponse.toModel(): AcquiringInfoModel {
    return AcquiringInfoModel(
        accounts = this.accounts?.map { it.toModel() } ?: emptyList(),
        info = this.info?.toModel()
    )
}

/**
 * Only the header is taken from the accounts block. Each of the five payment kinds is converted by
 * its own function and tagged with its AcquiringPayment constant: posTerminal gets the editable
 * model with a 0 or 1 count, ownHardware gets the selectable model with options, and QR,
 * tap-to-phone and internet acquiring get the plain model. Any kind missing from the response
 * stays null.
 */
fun AcquiringInfoContainerResponse.toModel(): AcquiringInfoContainerModel {
    return AcquiringInfoContainerModel(
        accountsHeader = this.accounts?.header ?: "",
        posTerminal = this.posTerminal?.let {
            it.toEditableModel(AcquiringPayment.POS_TERMINAL)
        },
        qrAcquiring = this.qrAcquiring?.let {
            it.toModel(AcquiringPayment.QR_ACQUIRING)
        },
        tapToPhone = this.tapToPhone?.let {
            it.toModel(AcquiringPayment.TAP_TO_PHONE)
        },
        ownHardware = this.ownHardware?.let {
            it.toSelectableModel(AcquiringPayment.OWN_HARDWARE)
        },
        checkboxes = this.checkboxes?.map { it.toModel() } ?: emptyList(),
        internetAcquiring = this.internetAcquiring?.let {
            it.toModel(AcquiringPayment.INTERNET_ACQUIRING)
        },
    )
}

/**
 * The checkbox value maps to a status once. editEnable and isSelected are derived from that same
 * status, so they always agree with it.
 */
fun AcquiringPaymentResponse.toModel(payment: AcquiringPayment): AcquiringPaymentModel {
    val actualStatus = AcquiringPaymentStatus.getStatus(checkbox)
    // editEnable is false only for ACTIVE_NOT_EDITABLE and isSelected is false only for INACTIVE,
    // so ACTIVE_NOT_EDITABLE yields a selected payment that cannot be changed, while INACTIVE
    // yields an unselected payment that can be edited.
    return AcquiringPaymentModel(
        payment = payment,
        description = this.description?.toModel(),
        header = this.header ?: "",
        image = this.image ?: "",
        text = this.text ?: "",
        checkboxStatus = AcquiringPaymentStatus.getStatus(checkbox),
        editEnable = actualStatus != AcquiringPaymentStatus.ACTIVE_NOT_EDITABLE,
        type = this.type ?: "",
        isSelected = actualStatus != AcquiringPaymentStatus.INACTIVE
    )
}

/**
 * Unlike the selectable model, every status except INACTIVE gives count 1, including
 * ACTIVE_NOT_EDITABLE.
 */
fun AcquiringPaymentResponse.toEditableModel(payment: AcquiringPayment): AcquiringEditablePaymentModel {
    val actualStatus = AcquiringPaymentStatus.getStatus(checkbox)
    // Traced by status: INACTIVE gives count 0, isSelected false and editEnable true;
    // ACTIVE_NOT_EDITABLE gives count 1, isSelected true and editEnable false; any other status
    // gives count 1 with both flags true.
    return AcquiringEditablePaymentModel(
        payment = payment,
        description = this.description?.toModel(),
        header = this.header ?: "",
        image = this.image ?: "",
        text = this.text ?: "",
        checkboxStatus = actualStatus,
        count = if (actualStatus == AcquiringPaymentStatus.INACTIVE) {
            0
        } else {
            1
        },
        editEnable = actualStatus != AcquiringPaymentStatus.ACTIVE_NOT_EDITABLE,
        type = this.type ?: "",
        isSelected = actualStatus != AcquiringPaymentStatus.INACTIVE,
    )
}

/**
 * Builds the option list from additionalInfo first, then derives the count and the pre-selected
 * option from the status and the number of options. Traced: an enabled payment with one option
 * gets count 1 and that option selected; an enabled payment with two options gets count 0 and no
 * selection; an INACTIVE payment gets count 0 and no selection whatever its options.
 */
fun AcquiringPaymentResponse.toSelectableModel(payment: AcquiringPayment): AcquiringSelectEditablePaymentModel {
    val actualStatus = AcquiringPaymentStatus.getStatus(checkbox)
    // Any status other than INACTIVE counts as enabled, ACTIVE_NOT_EDITABLE included.
    val isEnabled = actualStatus != AcquiringPaymentStatus.INACTIVE
    // Missing option fields default to "" or 0, and missing additionalInfo or options give an
    // empty list, which means count 0 below.
    val options = additionalInfo?.options?.map { option ->
        AcquiringPaymentAdditionalInfoOptionModel(
            details = option.details ?: "",
            id = option.id ?: 0,
            text = option.text ?: "",
            type = option.type ?: "",
        )
    } ?: emptyList()
    // A single available option is pre-selected for an enabled payment
    val checkboxStatus = if (!isEnabled) {
        0
    } else if (options.size == 1) {
        1
    } else {
        0
    }
    // The local checkboxStatus, a number 0 or 1, feeds count, while the model's checkboxStatus
    // field receives the enum actualStatus; the two share a name but are different values.
    return AcquiringSelectEditablePaymentModel(
        payment = payment,
        description = this.description?.toModel(),
        header = this.header ?: "",
        image = this.image ?: "",
        text = this.text ?: "",
        checkboxStatus = actualStatus,
        count = checkboxStatus,
        editEnable = actualStatus != AcquiringPaymentStatus.ACTIVE_NOT_EDITABLE,
        type = this.type ?: "",
        isSelected = isEnabled,
        additionalInfo = AcquiringPaymentAdditionalInfoModel(
            options = options,
            questionId = additionalInfo?.questionId ?: 0,
            selectedOption = if (checkboxStatus == 1) {
                // selectedOption is non-null exactly when checkboxStatus is 1, which requires exactly
                // one option, so firstOrNull returns that single option.
                options.firstOrNull()
            } else {
                null
            }
        )
    )
}

/**
 * benefit is always built, with an empty header and points when the response has no benefit,
 * whereas a missing tariffs block stays null. Missing buttons become an empty list.
 */
fun AcquiringPaymentDescriptionResponse.toModel(): AcquiringPaymentDescriptionModel {
    return AcquiringPaymentDescriptionModel(
        benefit = AcquiringPaymentDescriptionBenefitModel(
            header = this.benefit?.header ?: "",
            points = this.benefit?.points ?: emptyList(),
        ),
        tariffs = this.tariffs?.toModel(),
        button = this.button?.map { it.toModel() } ?: emptyList(),
        header = this.header ?: "",
        body = this.body ?: ""
    )
}

/**
 * header and body are read without null defaults, and each tariff copies its text and image
 * unchanged.
 */
fun AcquiringPaymentTariffsResponse.toModel(): AcquiringPaymentTariffsModel {
    return AcquiringPaymentTariffsModel(
        header = this.header,
        body = this.body.map {
            AcquiringPaymentTariffModel(
                text = it.text,
                image = it.image,
            )
        }
    )
}

/**
 * Missing index becomes 0, and missing name and url become "".
 */
fun AcquiringPaymentButtonResponse.toModel(): AcquiringPaymentButtonModel {
    return AcquiringPaymentButtonModel(
        index = this.index ?: 0,
        name = this.name ?: "",
        url = this.url ?: ""
    )
}

/**
 * Returns the category list itself, not a wrapper model. A category with no name gets "", one with
 * no mcc entries gets an empty list, and a missing category list yields an empty result.
 */
fun AcquiringMccResponse.toModel(): List<AcquiringMccCategoryModel> {
    return this.mccCategories?.map {
        AcquiringMccCategoryModel(
            category = it.category ?: "",
            mccList = it.mcc?.map { item -> item.toModel() } ?: emptyList()
        )
    } ?: emptyList()
}

/**
 * Missing code and name both become "".
 */
fun AcquiringMccContainerResponse.toModel(): AcquiringMccModel {
    return AcquiringMccModel(
        mcc = this.mcc ?: "",
        name = this.name ?: "",
    )
}

/**
 * hashPan comes from the caller, not from the model. ownerName and responsiblePhone become "" when
 * null, while each coordinate pair stays null when absent; acquiringCoordinates goes to the
 * coordinatesTT field. additionalInfo sends the chosen optionId under the name id, and checkbox
 * answers go through AcquiringCheckboxResult.toRequest.
 */
fun AcquiringCreateApplicationModel.toRequest(hashPan: String): AcquiringCreateApplicationRequest {
    return AcquiringCreateApplicationRequest(
        account = this.account,
        address = this.address,
        mainActivity = this.mainActivity,
        mcc = this.mcc,
        mccName = this.mccName,
        name = this.name,
        email = this.email,
        ownerName = this.ownerName ?: "",
        responsiblePhone = this.responsiblePhone ?: "",
        hashPan = hashPan,
        qrId = this.qrId,
        tapToPhoneId = this.tapToPhoneId,
        coordinatesTT = this.acquiringCoordinates?.toRequest(),
        currentCoordinates = this.currentCoordinates?.toRequest(),
        checkbox = this.checkbox.map { it.toRequest() },
        additionalInfo = this.additionalInfo.map {
            AcquiringAdditionalInfoRequest(
                questionId = it.questionId,
                id = it.optionId
            )
        },
        equipment = this.equipment.map {
            AcquiringEquipmentRequest(
                type = it.type,
                count = it.count,
            )
        },
    )
}

/**
 * A value of exactly 0.0 is sent as "" instead of "0.0", and each axis is checked on its own, so
 * latitude 0.0 with longitude 30.5 becomes "" and "30.5".
 */
fun AcquiringCoordinates.toRequest(): AcquiringCoordinatesRequest {
    return AcquiringCoordinatesRequest(
        latitude = if (latitude == 0.0) "" else this.latitude.toString(),
        longitude = if (longitude == 0.0) "" else this.longitude.toString()
    )
}

/**
 * The chosen answerId is sent under the name id, next to its questionId.
 */
fun AcquiringCheckboxResult.toRequest() = AcquiringCheckboxRequest(
    id = this.answerId,
    questionId = this.questionId
)

/**
 * A button whose template string DocumentTemplate.getTemplate does not resolve is dropped, and a
 * missing button list gives an empty result. The remaining buttons keep the server's order; their
 * order field is not used for sorting here.
 */
fun AvailableDocumentsResponse.toButtons(): List<AvailableDocumentButton> {
    return buttons?.mapNotNull {
        val template = DocumentTemplate.getTemplate(it.template)
        if (template != null) {
            it.toModel(template)
        } else {
            null
        }
    } ?: emptyList()
}

/**
 * The template arrives already resolved by the caller. A missing visible flag becomes false, and
 * missing description and order become "" and 0.
 */
fun DocumentButtonResponse.toModel(
    template: DocumentTemplate,
): AvailableDocumentButton {
    return AvailableDocumentButton(
        description = description ?: "",
        order = order ?: 0,
        template = template,
        visible = visible ?: false
    )
}

/**
 * A missing merchants list gives an empty list of terminals.
 */
fun AcquiringTerminalsResponse.toModels(): List<AcquiringTerminal> {
    return this.merchants?.map { it.toModel() } ?: emptyList()
}

/**
 * terminalId fills id, and the raw status, possibly null, goes to
 * AcquiringTerminalStatus.getStatus.
 */
fun AcquiringTerminalResponse.toModel(): AcquiringTerminal {
    return AcquiringTerminal(
        id = this.terminalId ?: "",
        name = this.name ?: "",
        address = this.address ?: "",
        status = AcquiringTerminalStatus.getStatus(this.status)
    )
}

/**
 * Missing header and options become "" and an empty list, and a missing questionId becomes 0.
 */
fun AcquiringCheckboxResponse.toModel(): AcquiringCheckbox {
    return AcquiringCheckbox(
        header = this.header ?: "",
        options = this.options?.map { it.toModel() } ?: emptyList(),
        questionId = this.questionId ?: 0
    )
}

fun AcquiringCheckboxOptionResponse.toModel(): AcquiringCheckboxOption {
    return AcquiringCheckboxOption(
        id = this.id ?: 0,
        text = this.text ?: ""
    )
}

/**
 * Buttons whose key is not recognised are dropped because toModel returns null for them. Sorting
 * by index happens after the fallback, and a missing index is 0, so such buttons come before those
 * with positive indexes.
 */
fun AccountDetailsButtonsResponse.toButtons(): List<AccountDetailsButton> {
    return (this.buttons?.mapNotNull {
        it.toModel()
    } ?: emptyList()).sortedBy { it.index }
}

fun AccountDetailsButtonResponse.toModel(): AccountDetailsButton? {
    // The early return makes the whole button null when the key lookup fails, and the caller's
    // mapNotNull then removes it.
    val actualKey = AccountRequisitesKey.getByKey(this.key) ?: return null
    return AccountDetailsButton(
        index = this.index ?: 0,
        key = actualKey,
        name = this.name ?: ""
    )
}

/**
 * Every field is read through rpcData, so when rpcData is missing the result has empty requisites,
 * empty texts, noAccounts false, and null message and openAccount. Each requisite row defaults its
 * header and value to "".
 */
fun AccountSepaRequisitesResponse.toRequisiteDataModel(): AccountRequisitesDataModel {
    return AccountRequisitesDataModel(
        requisites = this.rpcData?.requisites?.map {
            AccountRequisiteModel(
                header = it.header ?: "",
                value = it.value ?: ""
            )
        } ?: emptyList(),
        requisitesText = this.rpcData?.requisitesText ?: "",
        noAccounts = this.rpcData?.noAccounts ?: false,
        description = this.rpcData?.description ?: "",
        header = this.rpcData?.header ?: "",
        message = this.rpcData?.message,
        openAccount = this.rpcData?.openAccount?.toModel(),
    )
}

/**
 * A missing eur block gets an invisible model with an empty name, the same values that a present
 * but empty eur block gets from the converter below.
 */
fun RequisitesOpenAccountResponse.toModel(): RequisitesOpenAccountModel {
    return RequisitesOpenAccountModel(
        eur = this.eur?.toModel() ?: RequisitesOpenAccountCurrencyModel(visible = false, name = "")
    )
}

fun RequisitesOpenAccountCurrencyResponse.toModel(): RequisitesOpenAccountCurrencyModel {
    return RequisitesOpenAccountCurrencyModel(
        visible = this.visible ?: false,
        name = this.name ?: "",
    )
}

/**
 * open and closed loans are converted independently, and each becomes an empty list when it or the
 * loans block is missing.
 */
fun CorporateCreditResponse.toModel(): CorporateCreditsModel =
    CorporateCreditsModel(
        open = this.loans?.open?.map { it.toModel() } ?: emptyList(),
        closed = this.loans?.closed?.map { it.toModel() } ?: emptyList()
    )


/**
 * Missing text fields become "", currency 0 and sum 0.0.
 */
fun LoanResponse.toModel(): CorporateCreditModel =
    CorporateCreditModel(
        contractRef = this.contractRef ?: "",
        currency = this.currency ?: 0,
        dateClosed = this.dateClosed ?: "",
        dateStart = this.dateStart ?: "",
        name = this.name ?: "",
        sum = this.sum ?: 0.0
    )

/**
 * Absent info lists become empty mutable lists, but checkboxes and steps stay null. buttonAnnotation,
 * details and paymentSystem are always null from this mapping.
 */
fun OpenAccountInfoResponse.toInfoModel() =
    OpenAccountInfo(
        info = VirtualCardInfo(
            header = info?.header ?: "",
            cardImage = info?.cardImage ?: "",
            annotation = info?.annotation?.map { it.toModel() } ?: mutableListOf(),
            body = info?.body?.map { it.toModel() } ?: mutableListOf(),
            tariffs = info?.tariffs?.toModel(),
            contractByMail = info?.contractByMail?.map { it.toModel() } ?: mutableListOf(),
            button = info?.button?.map { it.toModel() } ?: mutableListOf(),
            checkbox = info?.checkbox?.map { item ->
                item.map {
                    // checkbox is a list of lists; each inner element is converted and the nesting
                    // is kept as it came.
                    it.toModel()
                }
            },
            barcode = info?.barcode?.toModel(),
            headerBody = info?.headerBody,
            steps = info?.steps?.map { it.toModel() },
            buttonAnnotation = null,
            details = null,
            paymentSystem = null
        ),
        requestId = this.requestId ?: "",
    )

/**
 * info.body is a list of rows, and a null row becomes an empty list instead of being dropped, so
 * the row count stays as the server sent it. The confirm block is built from top-level fields:
 * confirmRef defaults to "", confirmWay and screen go through their getByType lookups, and extra,
 * tickets and videoCall stay null when absent.
 */
fun OpenAccountGetFormResponse.toModel() = OpenAccountGetApplication(
    info = this.info?.body?.map { row ->
        row?.map {
            // Each cell's image and text default to "".
            OpenAccountGetFormBody(
                image = it.image ?: "",
                text = it.text ?: ""
            )
        } ?: emptyList()
    } ?: emptyList(),
    requestId = this.requestId ?: "",
    confirm = BaseConfirm(
        confirmRef = this.confirmRef ?: "",
        confirmWay = ConfirmWayType.getByType(this.confirmWay),
        deepLink = this.deepLink,
        screen = ConfirmScreenType.getByType(this.screen),
        extra = this.extra?.toDomain(),
        message = this.message,
        tickets = this.tickets?.map { it.toDomain() },
        confirmText = this.confirmText,
        videoCall = this.videoCall?.toDomain()
    )
)

fun GetCardCreditLimitResponse.toDomain() = MsbCreditLimit(
    balance = this.fields?.balance?.toDomain(),
    debt = this.fields?.debt?.toDomain(),
    limit = this.fields?.limit?.toDomain(),
    newLimit = this.fields?.newLimit?.toDomain(),
    hashPan = this.hashPan ?: "",
    maxLimit = this.maxLimit ?: 0,
)

/**
 * Each text, and the referral link, becomes "" when it or its containing block is missing.
 */
fun ReferralInfoResponse.toDomain(): ReferralInfo =
    ReferralInfo(
        title = this.texts?.title.orEmpty(),
        info = this.texts?.info.orEmpty(),
        textShare = this.texts?.share.orEmpty(),
        referralLinkAos = this.referralLink?.aos.orEmpty(),
        textMessage = this.texts?.message.orEmpty()
    )

/**
 * The result is one of two variants: shops when the list has at least one entry, banners
 * otherwise. ifEmpty turns an empty shop list into null, so an empty list and a missing one both
 * lead to banners. Traced: no shops and banners with orders 2 and 1 give a banner model ordered 1,
 * 2, with a missing order counted as 0.
 */
fun AcquiringShopsResponse.toDomain(): AcquiringShops {
    val shops = this.shops?.ifEmpty { null }
    return if (shops != null) {
        AcquiringShops.AcquiringShopsModel(list = shops.map { it.toDomain() })
    } else {
        AcquiringShops.AcquiringBannersModel(
            list = this.banners?.map { it.toDomain() }?.sortedBy { it.order } ?: emptyList()
        )
    }
}

fun AcquiringShopResponse.toDomain(): AcquiringShopModel {
    // Payments whose type AcquiringPayment.getType does not resolve are dropped, and a missing
    // list ends up empty through orEmpty.
    val payments = this.list?.mapNotNull { payment ->
        val paymentType = AcquiringPayment.getType(payment.type)
        if (paymentType != null) {
            AcquiringShopPaymentModel(
                commission = payment.commission,
                status = AcquiringShopPaymentStatus.getStatus(payment.status),
                statusDescription = payment.statusDescription.orEmpty(),
                subscriptionFee = payment.subscriptionFee,
                terminalId = payment.terminalId,
                type = paymentType
            )
        } else {
            null
        }
    }.orEmpty()
    // One internet-acquiring payment is enough for the whole shop to count as an internet shop,
    // which then uses webAddress as its address instead of the physical address. A shop whose
    // unresolved types were all dropped has no payments and uses address.
    val isInternetShop = payments.any { it.type.isInternetAcquiring() }
    return AcquiringShopModel(
        address = if (isInternetShop) {
            this.webAddress.orEmpty()
        } else {
            this.address.orEmpty()
        },
        internetAcquiring = isInternetShop,
        mccName = this.mccName.orEmpty(),
        posTerminal = this.posTerminal,
        qrAcquiring = this.qrAcquiring,
        tapToPhone = this.tapToPhone,
        name = this.name.orEmpty(),
        contactName = this.contactName,
        contactPhone = this.contactPhone,
        iban = this.iban.orEmpty(),
        list = payments,
    )
}

/**
 * A missing order becomes 0, while url and deepLink pass through unchanged.
 */
fun AcquiringBannerResponse.toDomain() =
    AcquiringBannerModel(
        order = this.order ?: 0,
        url = this.url,
        deepLink = this.deepLink
    )
