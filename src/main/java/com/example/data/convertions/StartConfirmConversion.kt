package com.example.data.convertions

import com.example.data.loans.models.response.SchemeModelResponse
import com.example.data.loans.models.response.StartConfirmModelResponse
import com.example.data.loans.models.response.TextsModelResponse
import com.example.domain.loans.model.NewSchemeLoanModelResponseModel
import com.example.domain.loans.model.StartConfirmModelResponseModel
import com.example.domain.loans.model.TextsNewLoanModelResponseModel

/**
 * The response's credDoc becomes "" when absent. confirmData, scheme and texts are
 * converted without null checks.
 */
fun StartConfirmModelResponse.toModel(): StartConfirmModelResponseModel {
    return StartConfirmModelResponseModel(
        confirmData = confirmData.toDomain(),
        datePayment = datePayment,
        orderId = orderId,
        scheme = scheme.toModel(),
        step = step,
        texts = texts.toModel(),
        credDoc = credDoc.orEmpty(),
    )
}

/**
 * All fourteen fields pass through as is; the only change is the name sh_name, which becomes
 * shName.
 */
fun SchemeModelResponse.toModel() = NewSchemeLoanModelResponseModel(
    amount = amount,
    anuitetAmount = anuitetAmount,
    currency = currency,
    komis = komis,
    komis2 = komis2,
    komisAmount = komisAmount,
    maxLimit = maxLimit,
    minLimit = minLimit,
    minPay = minPay,
    penia = penia,
    shName = sh_name,
    srok = srok,
    stavka = stavka,
    tlcode = tlcode
)

/**
 * Most strings fall back to "". There are three exceptions. countPayments is turned into text with
 * toString, so 12 becomes "12". minSum, minSumValue and available are copied without a default.
 * virtualCard is converted only when present and is otherwise null.
 */
fun TextsModelResponse.toModel() = TextsNewLoanModelResponseModel(
    button = button.orEmpty(),
    cardText = cardText.orEmpty(),
    creditName = creditName.orEmpty(),
    changeParameters = changeParameters.orEmpty(),
    countPayments = countPayments.toString(),
    contin = contin.orEmpty(),
    dateMonthlyPayment = dateMonthlyPayment.orEmpty(),
    dateMonthlyPaymentValue = dateMonthlyPaymentValue.orEmpty(),
    htmlTextCredLoan = htmlTextCredLoan.orEmpty(),
    monthlyPayment = monthlyPayment.orEmpty(),
    monthlyPaymentValue = monthlyPaymentValue.orEmpty(),
    period = period.orEmpty(),
    periodValue = periodValue.orEmpty(),
    summCredit = summCredit.orEmpty(),
    minSum = minSum,
    minSumValue = minSumValue,
    available = available,
    availableLimit = availableLimit.orEmpty(),
    availableSum = availableSum.orEmpty(),
    summCreditValue = summCreditValue.orEmpty(),
    cancel = cancel.orEmpty(),
    detailsPay = detailsPay.orEmpty(),
    detailsPayDate = detailsPayDate.orEmpty(),
    detailsPaySecond = detailsPaySecond.orEmpty(),
    nowPay = nowPay.orEmpty(),
    title = title.orEmpty(),
    virtualCard = virtualCard?.toModel(),
    closedCredit = closedCredit.orEmpty(),
    closedCreditValue = closedCreditValue.orEmpty(),
    closedCreditSum = closedCreditSum.orEmpty(),
    closedCreditSumValue = closedCreditSumValue.orEmpty(),
    getOnCard = getOnCard.orEmpty(),
    getOnCardValue = getOnCardValue.orEmpty(),
)
