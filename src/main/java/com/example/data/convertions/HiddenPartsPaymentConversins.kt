/*
 * Converts loan part-payment network responses into domain models by copying each field under the
 * same name, with no calculation or validation. HiddenPartsPaymentNewResponse.toModel is the entry
 * point: it passes its nested schema, contract info and texts to the converters below, and the
 * texts converter in turn converts its limitEnough block. Only the schema has a conversion in the
 * other direction, back to the response type. Every function here is a pure, stateless mapping, so
 * they can be called in any order.
 */
package com.example.data.convertions

import com.example.data.loans.models.response.ContractInfoResponse
import com.example.data.loans.models.response.HiddenPartsPaymentNewResponse
import com.example.data.loans.models.response.LimitEnoughTextsPartPaymentsResponse
import com.example.data.loans.models.response.NewSchemaPartPaymentsResponse
import com.example.data.loans.models.response.NewTextsPartPaymentsResponse
import com.example.domain.loans.model.ContractInfoModel
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.LimitEnoughTextsPartPaymentsModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel
import com.example.domain.loans.model.NewTextsPartPaymentsModel

/**
 * Nested objects are converted with ?. so an absent block stays null in the model. The one
 * exception is termsIncrease: a null list becomes emptyList(), so the model never holds null
 * there. For example, null gives [] and [a, b] gives two converted items in the same order.
 */
fun HiddenPartsPaymentNewResponse.toModel(): HiddenPartsPaymentNewModel {
    return HiddenPartsPaymentNewModel(
        prepaid = this.prepaid,
        amount = this.amount,
        applicationId = this.applicationId,
        shortUrl = this.shortUrl,
        orderId = this.orderId,
        hashPan = this.hashPan,
        store = this.store,
        logo = this.logo,
        step = this.step,
        loanType = this.loanType,
        confirmData = this.confirmData?.toDomain(),
        schema = this.schema?.toModel(),
        termsIncrease = this.termsIncrease?.map { it.toModel() } ?: emptyList(),
        contractInfo = this.contractInfo?.toContractInfoModel(),
        termsBeforeVideocall = this.termsBeforeVideocall?.toModel(),
        texts = this.texts?.toModel(),
        canChangeTerms = this.canChangeTerms,
        flow = this.flow
    )
}

/**
 * Copies every text field as it is, including the includingt name. Only limitEnough is converted,
 * through the limit-enough converter below, and stays null when the response omits it.
 */
fun NewTextsPartPaymentsResponse.toModel(): NewTextsPartPaymentsModel {
    return NewTextsPartPaymentsModel(
        noOverpayments = this.noOverpayments,
        amount = this.amount,
        amountValue = this.amountValue,
        countPaymentsValue = this.countPaymentsValue,
        monthlyPaymentValue = this.monthlyPaymentValue,
        information = this.information,
        canceled = this.canceled,
        informationAmount = this.informationAmount,
        creditDocument = this.creditDocument,
        includingt = this.includingt,
        increaseLimit = this.increaseLimit,
        increaseCountPayments = this.increaseCountPayments,
        countPayments = this.countPayments,
        raiseLimit = this.raiseLimit,
        button = this.button,
        title = this.title,
        cancel = this.cancel,
        debiting = this.debiting,
        additionalPayment = this.additionalPayment,
        overpaymentByIncrease = this.overpaymentByIncrease,
        monthlyPayment = this.monthlyPayment,
        informationVideocall = this.informationVideocall,
        informationVideocallSecond = this.informationVideocallSecond,
        informationDocuments = this.informationDocuments,
        datePayment = this.datePayment,
        paymentInformation = this.paymentInformation,
        limitEnough = this.limitEnough?.toModel()
    )
}

/**
 * Carries a subset of the texts fields under the same names. It is reached through the limitEnough
 * field of the texts converter above.
 */
fun LimitEnoughTextsPartPaymentsResponse.toModel(): LimitEnoughTextsPartPaymentsModel {
    return LimitEnoughTextsPartPaymentsModel(
        title = this.title,
        monthlyPayment = this.monthlyPayment,
        includingt = this.includingt,
        countPayments = this.countPayments,
        overpaymentByIncrease = this.overpaymentByIncrease,
        noOverpayments = this.noOverpayments,
        increaseCountPayments = this.increaseCountPayments,
        creditDocument = this.creditDocument,
        button = this.button,
        cancel = this.cancel
    )
}

//schema
fun NewSchemaPartPaymentsResponse.toModel(): NewSchemaPartPaymentsModel {
    // The six schema values are copied without change, so amounts keep whatever type and precision
    // the response holds.
    return NewSchemaPartPaymentsModel(
        komis = this.komis,
        srok = this.srok,
        komisAmount = this.komisAmount,
        anuitetAmount = this.anuitetAmount,
        minPay = this.minPay,
        creditAmt = this.creditAmt
    )
}

/**
 * Mirrors the schema converter above field for field, so toRequest().toModel() gives back the same
 * six values. Despite its name, it returns the response type.
 */
fun NewSchemaPartPaymentsModel.toRequest(): NewSchemaPartPaymentsResponse {
    return NewSchemaPartPaymentsResponse(
        komis = this.komis,
        srok = this.srok,
        komisAmount = this.komisAmount,
        anuitetAmount = this.anuitetAmount,
        minPay = this.minPay,
        creditAmt = this.creditAmt
    )
}

/**
 * Only ticket and shortUrl are carried over, and a null from the response passes straight through.
 */
fun ContractInfoResponse.toContractInfoModel(): ContractInfoModel {
    return ContractInfoModel(
        ticket = this.ticket,
        shortUrl = this.shortUrl,
    )
}
