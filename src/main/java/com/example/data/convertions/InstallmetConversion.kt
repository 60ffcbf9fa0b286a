/*
 * Converts loan and installment network responses into domain models, mostly by copying each field
 * across and replacing some nulls with defaults. The limit conversion is the entry point: it hands
 * its nested texts, transactions, schemes, docs and promo texts to the other converters here, so a
 * change to any of them also changes the limit model. DocModel.toRequest is the only converter
 * that goes back from a domain model to a response type. The functions keep no state of their own.
 */
package com.example.data.convertions

import com.example.data.loans.models.response.DocResponse
import com.example.data.loans.models.response.InstallmentLimitResponse
import com.example.data.loans.models.response.InstallmentSchemeResponse
import com.example.data.loans.models.response.InstallmentTextsResponse
import com.example.data.loans.models.response.InstallmentTransactionResponse
import com.example.data.loans.models.response.InstallmentsInfoResponse
import com.example.data.loans.models.response.InstallmentsInfoVygodaResponse
import com.example.data.loans.models.response.SliderResponse
import com.example.data.loans.models.response.TextsFieldResponse
import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.InstallmentSchemeModel
import com.example.domain.loans.model.InstallmentStage
import com.example.domain.loans.model.InstallmentTextsModel
import com.example.domain.loans.model.InstallmentTransactionModel
import com.example.domain.loans.model.Slider
import com.example.domain.loans.model.TextsFieldModel

/**
 * Nested lists and texts stay null when the response lacks them rather than becoming empty. A null
 * stage is passed to InstallmentStage.getByValue as "", so a missing stage maps however that
 * lookup treats "". temporaryLimit0 is true only when the response holds true, so null and false
 * both give false, and a null limitPromo becomes 0.0.
 */
fun InstallmentLimitResponse.toInstallmentLimitModel() : InstallmentLimitModel {
    return InstallmentLimitModel(
        installmentMinSum = installmentMinSum,
        installmentMaxSum = installmentMaxSum,
        limit = limit,
        newInstallmentStartSum = newInstallmentStartSum,
        stage = InstallmentStage.getByValue(stage ?: ""),
        amountTrans = amountTrans,
        cancelTimer = cancelTimer,
        texts = texts?.toInstallmentTextsModel(),
        textConfirm = textConfirm,
        transactions = transactions?.map {
            // Each entry goes through toInstallmentTransactionModel, so every transaction gets its
            // own iconPath from its own eventType.
            it.toInstallmentTransactionModel()
        },
        ref = ref,
        available = available,
        description = description,
        showAnimation = showAnimation,
        schemes = schemes?.map {
            // Each scheme's overpayment text is parsed to a number by toInstallmentSchemeModel.
            it.toInstallmentSchemeModel()
        },
        confirmData = confirmData?.toDomain(),
        contractNumber = contractNumber,
        contractType = contractType,
        order = order,
        temporaryLimit0 = temporaryLimit0 == true,
        limitPromo = limitPromo ?: 0.0,
        docs = docs?.map {
            // Each doc maps through DocResponse.toModel, keeping shortUrl and ticket.
            it.toModel()
        }, textsPromo = textsPromo?.let {
            // Promo texts use the same converter as texts, so both follow the same null and
            // default rules.
            it.toInstallmentTextsModel()
        },
        docUrl = docUrl,
        datePayment = datePayment,
        period = period,
        monthlyPayment = monthlyPayment,
        overpayment = overpayment,
        ticket = ticket,
        earlyCommission = earlyCommission
    )
}


/**
 * DocResponse.toModel and DocModel.toRequest copy the same two fields, so a doc converted one way
 * and back keeps shortUrl and ticket unchanged.
 */
fun DocResponse.toModel() = DocModel(
    shortUrl = shortUrl,
    ticket =  ticket
)

fun DocModel.toRequest() = DocResponse(
    shortUrl = shortUrl,
    ticket =  ticket
)

/**
 * monthPayment becomes "" for any value that is not a String, null included. aosMonthPayment,
 * countMonth, sumLoan and timeWait each go through toTextsFieldModel, and each stays null when
 * absent.
 */
fun InstallmentTextsResponse.toInstallmentTextsModel() =
    InstallmentTextsModel(
        headerSelectTrans = headerSelectTrans,
        howToUse = howToUse,
        limitText = limitText,
        minSum = minSum,
        newInstallment = newInstallment,
        newInstallmentRadioButton = newInstallmentRadioButton,
        prompt = prompt,
        promptHtml = promptHtml,
        promptSelectTrans = promptSelectTrans,
        title = title,
        totalSum = totalSum,
        transferSpending = transferSpending,
        monthPayment = monthPayment as? String ?: "", slider = slider?.map {
            // Each slider entry keeps only its name, with a null name becoming "", the same rule
            // SliderResponse.toModel uses.
            Slider(
                name = it.name ?: ""
            )
        },
        sum = sum,
        term = term,
        early = early,
        confirmLoan = confirmLoan,
        confirmOtp = confirmOtp,
        htmlTextCredLoan = htmlTextCredLoan,
        htmlTextEDSLoan = htmlTextEDSLoan,
        monthComission = monthComission,
        header = header,
        textBody = textBody,
        zeroLimit = zeroLimit,
        aosMonthPayment = aosMonthPayment?.toTextsFieldModel(),
        countMonth = countMonth?.toTextsFieldModel(),
        sumLoan = sumLoan?.toTextsFieldModel(),
        textsTrans = textsTrans,
        selectMonth = selectMonth,
        timeWait = timeWait?.toTextsFieldModel()
    )

fun TextsFieldResponse.toTextsFieldModel() : TextsFieldModel {
    return TextsFieldModel(fieldName, value)
}

/**
 * iconPath is built from eventType with %s. For example, eventType 5 gives ".../event_5.png". A null
 * eventType is formatted as the text "null".
 */
fun InstallmentTransactionResponse.toInstallmentTransactionModel() =
    InstallmentTransactionModel(
        amount = amount,
        categoryID = categoryID,
        categoryName = categoryName,
        eventType = eventType,
        idTrans = idTrans,
        index = index,
        partnerType = partnerType,
        iconPath = String.format("https://static.bank.example/icons/event_%s.png",eventType)
    )

/**
 * overpayment arrives as text and is parsed. For example "12.5" gives 12.5, while "abc", "" or
 * null all give 0.0, so a bad value cannot be told apart from a real zero.
 */
fun InstallmentSchemeResponse.toInstallmentSchemeModel() = InstallmentSchemeModel(
    amount = amount,
    minPay =  minPay,
    shCode = shCode,
    srok = srok,
    komis =  komis,
    overpayment = overpayment?.toDoubleOrNull() ?: 0.0
)

/**
 * Both parts come from the nested installmentsInfo, so when that is null both newInstallmentInfo
 * and installmentInfo are null.
 */
fun InstallmentsInfoResponse.toInstallmentInfoModel() = InstallmentInfoModel(
                newInstallmentInfo = installmentsInfo?.newInstallmentInfo,
                installmentInfo = installmentsInfo?.installmentInfo
        )
/**
 * This response has no new-installment part, so newInstallmentInfo is always null and
 * installmentsInfo maps to installmentInfo.
 */
fun InstallmentsInfoVygodaResponse.toInstallmentInfoModel() = InstallmentInfoModel(
    newInstallmentInfo = null,
    installmentInfo = installmentsInfo
)

/**
 * A null name becomes "", so every Slider built here has a non-null name.
 */
fun SliderResponse.toModel() = Slider(name ?: "")
