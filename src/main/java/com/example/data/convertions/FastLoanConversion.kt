/*
 * Turns the fast-cash loan network responses into domain models by walking the nested data. The
 * top-level mapper sends cards, schemes, the chosen scheme and texts through the smaller mappers
 * below, and the texts mapper in turn maps the virtual card block. Many null scalars become false,
 * zero or an empty string, while absent nested lists and objects stay null. The confirmation model
 * is cut from an already-mapped fast-cash model, not from the raw response.
 */
package com.example.data.convertions

import com.example.data.loans.models.response.CardLoanModelResponse
import com.example.data.loans.models.response.FastCashModelResponse
import com.example.data.loans.models.response.GenDocResponse
import com.example.data.loans.models.response.NewSchemeLoanModelResponse
import com.example.data.loans.models.response.RecalculateModelResponse
import com.example.data.loans.models.response.TextsNewLoanModelResponse
import com.example.data.loans.models.response.VirtualCardResponse
import com.example.domain.loans.model.CardLoanModelResponseModel
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.loans.model.GenDocModel
import com.example.domain.loans.model.NewSchemeLoanModelResponseModel
import com.example.domain.loans.model.RecalculateModelResponseModel
import com.example.domain.loans.model.TextsNewLoanModelResponseModel
import com.example.domain.loans.model.VirtualCardResponseModel

/**
 * A missing flag becomes false, a missing number zero and a missing string empty. For example, a
 * response with only orderId set yields available = false, flow = 0 and title = "". The cards and
 * schemes lists are not defaulted, so they stay null. The virtCardFlag value passes through with
 * no default, and confirmData is converted only when present.
 */
fun FastCashModelResponse.toModel() = FastCashModelResponseModel(
    timeout = timeout ?: false,
    available = available ?: false,
    confirmData = confirmData?.toDomain(),
    title = title ?: "",
    availableText = availableText ?: "",
    availableValue = availableValue ?: "",
    description = description ?: "",
    final = final ?: false,
    cards = cards?.map { it.toModel() },
    flow = flow ?: 0,
    orderId = orderId ?: "",
    schemes = schemes?.map { it.toModel() },
    scheme = scheme?.toModel(),
    step = step ?: "",
    texts = texts?.toModel(),
    virtCardFlag = virtCardFlag,
    datePayment = datePayment ?: "",
    cancelTimer = cancelTimer ?: 0,
    loanId = loanId ?: "",
    credDoc = credDoc ?: "",
    closedCredit = closedCredit ?: "",
    closedCreditValue = closedCreditValue ?: "",
    closedCreditSum = closedCreditSum ?: "",
    closedCreditSumValue = closedCreditSumValue ?: "",
    getOnCard = getOnCard ?: "",
    getOnCardValue = getOnCardValue ?: "",
    cardText = cardText ?: "",
    showAnimation = showAnimation ?: "",
)

/**
 * Copies every card field as it stands, with nothing defaulted, so a missing balance or mask stays
 * as the response had it.
 */
fun CardLoanModelResponse.toModel() = CardLoanModelResponseModel(
    balance = this.balance,
    cardName = this.cardName,
    currency = this.currency,
    hashPan = this.hashPan,
    panMask = this.panMask,
    icon = this.icon,
)

/**
 * Scheme values pass through unchanged, with no defaults, for every field from amount to tlcode.
 */
fun NewSchemeLoanModelResponse.toModel() = NewSchemeLoanModelResponseModel(
    amount = this.amount,
    anuitetAmount = this.anuitetAmount,
    currency = this.currency,
    komis = this.komis,
    komis2 = this.komis2,
    komisAmount = this.komisAmount,
    maxLimit = this.maxLimit,
    minLimit = this.minLimit,
    minPay = this.minPay,
    penia = this.penia,
    shName = this.shName,
    srok = this.srok,
    stavka = this.stavka,
    tlcode = this.tlcode
)

/**
 * Only some text fields get an empty-string default: cardText, creditName, countPayments, cancel,
 * the details and closed-credit texts, getOnCard and the available fields. The rest, such as
 * button and title, keep whatever the response held.
 */
fun TextsNewLoanModelResponse.toModel() = TextsNewLoanModelResponseModel(
    button = this.button,
    cardText = this.cardText ?: "",
    creditName = this.creditName ?: "",
    changeParameters = this.changeParameters,
    countPayments = this.countPayments ?: "",
    contin = this.contin,
    dateMonthlyPayment = this.dateMonthlyPayment,
    dateMonthlyPaymentValue = this.dateMonthlyPaymentValue,
    htmlTextCredLoan = this.htmlTextCredLoan,
    monthlyPayment = this.monthlyPayment,
    monthlyPaymentValue = this.monthlyPaymentValue,
    period = this.period,
    periodValue = this.periodValue,
    summCredit = this.summCredit,
    available = this.available,
    minSum = this.minSum,
    minSumValue = this.minSumValue,
    summCreditValue = this.summCreditValue,
    title = this.title,
    cancel = this.cancel ?: "",
    detailsPay = this.detailsPay ?: "",
    detailsPayDate = this.detailsPayDate ?: "",
    detailsPaySecond = this.detailsPaySecond ?: "",
    nowPay = this.nowPay ?: "",
    virtualCard = this.virtualCard?.toModel(),
    closedCredit = this.closedCredit ?: "",
    closedCreditSum = this.closedCreditSum ?: "",
    closedCreditSumValue = this.closedCreditSumValue ?: "",
    closedCreditValue = this.closedCreditValue ?: "",
    getOnCard = this.getOnCard ?: "",
    getOnCardValue = this.getOnCardValue ?: "",
    availableLimit = this.availableLimit ?: "",
    availableSum = this.availableSum ?: ""
)

fun VirtualCardResponse.toModel() = VirtualCardResponseModel(
    description = this.description,
    condition1 = this.condition1,
    condition2 = this.condition2,
    condition3 = this.condition3,
)

/**
 * Because it reads the mapped model, cancelTimer, loanId and credDoc already carry the zero and
 * empty-string defaults from the fast-cash mapper. The texts value stays null if the response had
 * none.
 */
fun FastCashModelResponseModel.toConfirmLoanModal(): ConfirmLoanModelResponseModel {
    return ConfirmLoanModelResponseModel(
        cancelTimer = this.cancelTimer,
        loanId = this.loanId,
        texts = this.texts,
        credDoc = this.credDoc
    )
}

fun GenDocResponse.toModelGenDoc() = GenDocModel(
    docUrl = this.docUrl
)

/**
 * Schemes and texts stay null when absent. Each present scheme goes through the same mapper as the
 * fast-cash schemes.
 */
fun RecalculateModelResponse.toModel() = RecalculateModelResponseModel(
    schemes = this.schemes?.map { it.toModel() },
    texts = this.texts?.toModel()
)
