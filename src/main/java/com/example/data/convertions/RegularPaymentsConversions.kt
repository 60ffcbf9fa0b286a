/*
 * Converts regular-payment network responses into domain models, and a few domain models back into
 * request objects, with one extension function per type. Nested data is converted by calling the
 * matching toModel on each child, so a calendar response passes its entries, payments, additional
 * info and extra values down through successive conversions. Nothing is shared between calls: each
 * function builds a new object from its receiver's fields. Nullable nested lists and objects stay
 * null rather than becoming empty, so callers must still tell "absent" from "empty".
 */
package com.example.data.convertions

import com.example.data.regularPayments.request.AddAdditionalPaymentRequest
import com.example.data.regularPayments.responce.AdditionalRegularPaymentInfoResponse
import com.example.data.regularPayments.responce.BannersResponse
import com.example.data.regularPayments.responce.OperatorRulesResponse
import com.example.data.regularPayments.responce.PaymentAdditionalResponse
import com.example.data.regularPayments.responce.PaymentExtraValuesResponse
import com.example.data.regularPayments.responce.PeriodDictionaryResponse
import com.example.data.regularPayments.responce.RegularPaymentHistoryResponse
import com.example.data.regularPayments.responce.RegularPaymentInfoResponse
import com.example.data.regularPayments.responce.RegularPaymentResponse
import com.example.data.regularPayments.responce.RegularPaymentStatementResponse
import com.example.data.regularPayments.responce.RegularPaymentsCalendarListResponse
import com.example.data.regularPayments.responce.RegularPaymentsCalendarResponse
import com.example.data.regularPayments.responce.RegularPaymentsPeriodResponse
import com.example.data.regularPayments.responce.RegularPaymentsSettingsResponse
import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.AdditionalRegularPaymentInfoModel
import com.example.domain.regularPayments.model.BannersModel
import com.example.domain.regularPayments.model.OperatorRulesModel
import com.example.domain.regularPayments.model.PaymentAdditionalModel
import com.example.domain.regularPayments.model.PaymentExtraValuesModel
import com.example.domain.regularPayments.model.PeriodDictionaryModel
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentStatementModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarListModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.regularPayments.model.RegularPaymentsPeriodModel
import com.example.domain.regularPayments.model.RegularPaymentsSettingsModel

/**
 * A null calendar or setting stays null, while an empty calendar list maps to an empty list, so
 * the model keeps the response's distinction between missing and empty.
 */
fun RegularPaymentsCalendarResponse.toModel(): RegularPaymentsCalendarModel =
    RegularPaymentsCalendarModel(
        calendar = calendar?.map { it.toModel() },
        setting = setting?.toModel()
    )

/**
 * Each period dictionary entry is converted through its matching toModel, keeping the response's
 * order.
 */
fun RegularPaymentsPeriodResponse.toModel(): RegularPaymentsPeriodModel =
    RegularPaymentsPeriodModel(
        periodDictionary = periodDictionary?.map { it.toModel() }
    )

/**
 * Scalar fields are copied as they are; only the nested additional block is converted, and only
 * when present.
 */
fun RegularPaymentInfoResponse.toModel(): RegularPaymentInfoModel =
    RegularPaymentInfoModel(
        debitPan = debitPan,
        type = type,
        creditValue = creditValue,
        additional = additional?.toModel()
    )

/**
 * Despite its name, this builds the outgoing request object; the five fields are copied unchanged,
 * with no check on amount or the other values.
 */
fun AddAdditionalPaymentModel.toResponse(): AddAdditionalPaymentRequest =
    AddAdditionalPaymentRequest(
        payer = payer,
        companyName= companyName,
        amount = amount,
        debtSumRule = debtSumRule,
        templateId = templateId
    )

/**
 * Every field is copied, including the three alternative card fields, so converting the result
 * back with toRequest and then toModel again leaves those three as null.
 */
fun AdditionalRegularPaymentInfoResponse.toModel(): AdditionalRegularPaymentInfoModel =
    AdditionalRegularPaymentInfoModel(
        email = email,
        payer = payer,
        debtSumRule = debtSumRule,
        alternativeCard = alternativeCard,
        selectAlternativeCard = selectAlternativeCard,
        isShowAlternativeCard = isShowAlternativeCard,
        pkeyDebtType = pkeyDebtType,
        icon = icon
    )

// Alternative card fields are not sent back in the request
fun AdditionalRegularPaymentInfoModel.toRequest(): AdditionalRegularPaymentInfoResponse =
    AdditionalRegularPaymentInfoResponse(
        email = email,
        payer = payer,
        debtSumRule = debtSumRule,
        null,
        null,
        null,
        pkeyDebtType = pkeyDebtType,
        icon = icon
    )

/**
 * Unlike the other list fields in this file, historyPayments is mapped without a safe call, so the
 * model gets one converted entry per history item, in the same order.
 */
fun RegularPaymentHistoryResponse.toModel(): RegularPaymentHistoryModel =
    RegularPaymentHistoryModel(
        historyPayments = historyPayments.map { it.toModel() }
    )

/**
 * A straight field copy: status and errorText pass through untouched, so any reading of them is
 * left to the domain layer.
 */
fun RegularPaymentStatementResponse.toModel(): RegularPaymentStatementModel =
    RegularPaymentStatementModel(
        amount = amount,
        paymentDate = paymentDate,
        purpose = purpose,
        status = status,
        updated = updated,
        errorText = errorText
    )

/**
 * The three lists are converted on their own, so any one may be null while the others are filled.
 */
fun RegularPaymentsSettingsResponse.toModel(): RegularPaymentsSettingsModel =
    RegularPaymentsSettingsModel(
        operatorRules = operatorRules?.map { it.toModel() },
        periodDictionary = periodDictionary?.map { it.toModel() },
        banners = banners?.map { it.toModel() }
    )

/**
 * Priority is copied as received, and no sorting happens here; any ordering of banners must be
 * done by the caller.
 */
fun BannersResponse.toModel(): BannersModel =
    BannersModel(
        id = id,
        image = image,
        buttonName = buttonName,
        url = url,
        priority = priority
    )

/**
 * Each period field is passed through unchanged; this is the conversion the period and settings
 * responses use for their period dictionary entries.
 */
fun PeriodDictionaryResponse.toModel(): PeriodDictionaryModel =
    PeriodDictionaryModel(
        period = period,
        periodName = periodName,
        typePeriod = typePeriod,
        subName = subName,
        value = value
    )

/**
 * The minAmount and maxAmount limits and the codes are copied without checking that the minimum
 * does not exceed the maximum.
 */
fun OperatorRulesResponse.toModel(): OperatorRulesModel =
    OperatorRulesModel(
        name = name,
        minAmount = minAmount,
        maxAmount = maxAmount,
        codes = codes
    )

/**
 * Totals are taken from the response as given, not recomputed from regularPayments, so they can
 * differ from the converted list's size or sum.
 */
fun RegularPaymentsCalendarListResponse.toModel(): RegularPaymentsCalendarListModel =
    RegularPaymentsCalendarListModel(
        month = month,
        regularPayments = regularPayments?.map { it.toModel() },
        totalAmount = totalAmount,
        totalCount = totalCount
    )

/**
 * Only additional is converted further, and only when present; all other fields are copied as they
 * are.
 */
fun RegularPaymentResponse.toModel(): RegularPaymentModel =
    RegularPaymentModel(
        id = id,
        type = type,
        periodDescription = periodDescription,
        period = period,
        dateStart = dateStart,
        name = name,
        amount = amount,
        additional = additional?.toModel(),
        amountText = amountText,
        paymentDay = paymentDay,
        status = status
    )

/**
 * The extra values are converted only when present, which ends the chain of nested conversions.
 */
fun PaymentAdditionalResponse.toModel(): PaymentAdditionalModel =
    PaymentAdditionalModel(
        subName = subName,
        debtSumRule = debtSumRule,
        icon = icon,
        extraValues = extraValues?.toModel()
    )

/**
 * Both amount texts are copied unchanged.
 */
fun PaymentExtraValuesResponse.toModel(): PaymentExtraValuesModel =
    PaymentExtraValuesModel(
        amountText = amountText,
        amountTextMax = amountTextMax
    )
