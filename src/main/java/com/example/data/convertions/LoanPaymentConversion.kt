/*
 * Converts loan and installment response objects from the data layer into their domain-model
 * counterparts, with one extension function per response type. Each function builds its model only
 * from the response's own properties, so the mappers hold no state and can be called in any order.
 * Nested responses are converted by calling a conversion on each nested value, so a parent such as
 * the short-flow or transaction-list response relies on the conversions of its children. Null
 * nested values are carried through as null by safe calls rather than replaced with defaults. The
 * one value derived rather than copied is the selection flag of a transaction.
 */
package com.example.data.convertions

import com.example.data.business.model.response.ConfirmInstallmentTransResponse
import com.example.data.business.model.response.CreditAccInfoResponse
import com.example.data.business.model.response.CreditCardInfoResponse
import com.example.data.business.model.response.CreditConstructorBResponse
import com.example.data.business.model.response.GetInfoInstallmentResponse
import com.example.data.business.model.response.InstallmentSchemesResponse
import com.example.data.business.model.response.InstalmentTransactionResponse
import com.example.data.business.model.response.LimitInstallmentTextResponse
import com.example.data.business.model.response.SendTransactionsResponse
import com.example.data.business.model.response.ShortFlowResponse
import com.example.data.business.model.response.StartConfirmInstallmentResponse
import com.example.data.business.model.response.StartConfirmTextInstallmentResponse
import com.example.data.business.model.response.SuccesConfirmInstallmentTextsResponse
import com.example.data.business.model.response.TransactionsInstallmentResponse
import com.example.data.business.model.response.TransactionsInstallmentTextResponse
import com.example.domain.loans.model.ConfirmInstallmentTransModel
import com.example.domain.loans.model.CreditAccInfoModel
import com.example.domain.loans.model.CreditCardInfoModel
import com.example.domain.loans.model.CreditConstructorBModel
import com.example.domain.loans.model.GetInfoInstallmentModel
import com.example.domain.loans.model.InstallmentSchemesModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.LimitInstallmentTextModel
import com.example.domain.loans.model.SendTransactionsModel
import com.example.domain.loans.model.ShortFlowModel
import com.example.domain.loans.model.StartConfirmInstallmentModel
import com.example.domain.loans.model.StartConfirmTextInstallmentModel
import com.example.domain.loans.model.SuccesConfirmInstallmentTextsModel
import com.example.domain.loans.model.TransactionsInstallmentModel
import com.example.domain.loans.model.TransactionsInstallmentTextModel

/**
 * Keeps transactions and texts null when the response lacks them instead of substituting empty
 * values, so a null list and an empty list stay distinct in the model; every other field is copied
 * unchanged.
 */
fun InstalmentTransactionResponse.toModel(): InstalmentTransactionModel =
    InstalmentTransactionModel(
        limit = limit,
        transactions = transactions?.map {
            // Each element goes through its own toModel, so element-level rules such as derived
            // flags are applied there rather than here.
            it.toModel()
        },
        texts = texts?.toModel(),
        installmentMinSum = installmentMinSum,
        canEnterAmount = canEnterAmount,
        onFullLimit = onFullLimit,
        available = available,
        description = description,
        showAnimation = showAnimation,
        selectedTransactions = selectedTransactions
    )

/**
 * Arguments are passed by position, so they depend on the order of ShortFlowModel's constructor
 * parameters; step is copied, and each of the three nested responses is converted only when
 * present, otherwise the model receives null.
 */
fun ShortFlowResponse.toModel(): ShortFlowModel =
    ShortFlowModel(
        step, startConfirm?.toModel(), sendTrans?.toModel(), confirmLoan?.toModel()
    )

fun GetInfoInstallmentResponse.toModel(): GetInfoInstallmentModel =
    GetInfoInstallmentModel(
        title = title, infoBodyHtml = infoBodyHtml
    )

fun StartConfirmInstallmentResponse.toModel(): StartConfirmInstallmentModel =
    StartConfirmInstallmentModel(
        confirmData = confirmData.toDomain(),
        texts = texts?.toModel(),
        ref = ref,
        shCode = shCode,
        contractType = contractType,
        contractNumber = contractNumber,
        pan = pan,
        ticket = ticket,
        docs = docs?.map { it.toModel() },
        datePayment = datePayment
    )

/**
 * Only texts is converted; the other fields, including the cancellation flag and timer, pass
 * through as received.
 */
fun ConfirmInstallmentTransResponse.toModel(): ConfirmInstallmentTransModel =
    ConfirmInstallmentTransModel(
        contractType = contractType,
        contractNumber = contractNumber,
        docUrl = docUrl,
        texts = texts?.toModel(),
        canCancel = canCancel,
        cancelTimer = cancelTimer,
        showAnimation = showAnimation
    )

fun SuccesConfirmInstallmentTextsResponse.toModel(): SuccesConfirmInstallmentTextsModel =
    SuccesConfirmInstallmentTextsModel(
        title = title,
        continueTxt = continueTxt,
        nowPay = nowPay,
        detailsPayDate = detailsPayDate,
        detailsPayMon = detailsPayMon,
        detailsPayPayment = detailsPayPayment
    )

fun StartConfirmTextInstallmentResponse.toModel(): StartConfirmTextInstallmentModel =
    StartConfirmTextInstallmentModel(
        title = title,
        summInstallment = summInstallment,
        summInstallmentValue = summInstallmentValue,
        period = period,
        periodValue = periodValue,
        payments = payments,
        paymentsValue = paymentsValue,
        monthlyPayment = monthlyPayment,
        monthlyPaymentValue = monthlyPaymentValue,
        dateMonthlyPayment = dateMonthlyPayment,
        card = card,
        nameCard = nameCard,
        balanceCard = balanceCard,
        maskCard = maskCard,
        buttont = buttont,
        htmlTextCredLoan = htmlTextCredLoan,
        htmlTextEdsLoan = htmlTextEdsLoan,
        early = early,
        monthlyFee = monthlyFee,
        monthlyFeeValue = monthlyFeeValue
    )

/**
 * schemes and texts are converted without a safe call on the container, unlike most mappers here;
 * inside schemes each element uses a safe call, so a null entry stays null at the same index, for
 * example [a, null] becomes [model of a, null].
 */
fun SendTransactionsResponse.toModel(): SendTransactionsModel {
    // The right-hand schemes still refers to the response property, because a local val is not in
    // scope in its own initializer; the local shadows the property only on later lines.
    val schemes = schemes.map { it?.toModel() }
    val texts = texts.toModel()
    // Positional arguments: the model's constructor must take schemes, texts, the transaction
    // amount and ref in this order.
    return SendTransactionsModel(schemes, texts, amountTrans, ref)
}

fun TransactionsInstallmentTextResponse.toModel(): TransactionsInstallmentTextModel {
    // Copied by position, so this call depends on the parameter order of
    // TransactionsInstallmentTextModel.
    return TransactionsInstallmentTextModel(title, transfer, countPayments, payments, button)
}

fun InstallmentSchemesResponse.toModel(): InstallmentSchemesModel {
    // Values are copied by position, so if parameters sharing a type were reordered in
    // InstallmentSchemesModel this would still compile but silently exchange their values.
    return InstallmentSchemesModel(amount, shCode, srok, minPay, komis, contractType, startProgress)
}

fun LimitInstallmentTextResponse.toModel(): LimitInstallmentTextModel {
    return LimitInstallmentTextModel(title, available, minSum, minSumValue, button)
}

/**
 * Every value except the last is passed by position; isSelected is derived from chosen with an
 * equality test so that a null chosen counts as not selected: true gives true, while false and
 * null both give false.
 */
fun TransactionsInstallmentResponse.toModel(): TransactionsInstallmentModel {
    return TransactionsInstallmentModel(
        amount,
        text,
        idTrans,
        pan,
        acc,
        curr,
        termSic,
        time,
        eventType,
        categoryID,
        pic,
        dd,
        isSelected = chosen == true
    )
}

/**
 * Copies each card property under the same name with no conversion and no null defaults, so the
 * response's values reach the model unchanged.
 */
fun CreditCardInfoResponse.toCardInfoModel(): CreditCardInfoModel {
    return CreditCardInfoModel(
        pb_card = this.pb_card,
        open_date = this.open_date,
        card_state = this.card_state,
        cardstate = this.cardstate,
        contract_state = this.contract_state,
        contract_type = this.contract_type,
        product_type = this.product_type,
        refcontract = this.refcontract,
        exdate = this.exdate,
        fio_contract = this.fio_contract,
        countryCode = this.countryCode,
        bankName = this.bankName,
        bankCode = this.bankCode,
        currency = this.currency,
        inn = this.inn,
        fio = this.fio,
        phone = this.phone,
        ekbId = this.ekbId,
        pan = this.pan
    )
}

/**
 * cardInfo is passed through as received, while accInfo is converted with toAccInfoModel only when
 * present, so a response without account info yields a model with null accInfo.
 */
fun CreditConstructorBResponse.toBModel(): CreditConstructorBModel {
    return CreditConstructorBModel(
        cardOrAcc = this.cardOrAcc,
        accType = this.accType,
        issuer = this.issuer,
        cardInfo = this.cardInfo,
        accInfo = this.accInfo?.toAccInfoModel(),
        isUkr = this.isUkr,
        cardIsForeign = this.cardIsForeign,
        ccy = this.ccy
    )
}

/**
 * Plain copy of the account details; toBModel uses it for the nested accInfo.
 */
fun CreditAccInfoResponse.toAccInfoModel(): CreditAccInfoModel {
    return CreditAccInfoModel(
        isPB = this.isPB,
        bic = this.bic,
        crf = this.crf,
        name = this.name,
        ccy = this.ccy
    )
}
