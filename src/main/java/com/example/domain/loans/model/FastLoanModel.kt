/*
 * Merges two FastCashModelResponseModel values using the data-class copy function.
 */
package com.example.domain.loans.model

/**
 * Every property named below is taken from model, whatever its value. Any property not named keeps
 * the receiver's value, so the result differs from model only in those omitted fields. A property
 * added to the response class keeps the receiver's value unless it is also added here.
 */
fun FastCashModelResponseModel.copyWithPopUpOrWithout(model: FastCashModelResponseModel): FastCashModelResponseModel {
    return copy(
        timeout = model.timeout,
        available = model.available,
        confirmData = model.confirmData,
        title = model.title,
        availableText = model.availableText,
        availableValue = model.availableValue,
        description = model.description,
        final = model.final,
        cards = model.cards,
        flow = model.flow,
        orderId = model.orderId,
        schemes = model.schemes,
        scheme = model.scheme,
        step = model.step,
        texts = model.texts,
        virtCardFlag = model.virtCardFlag,
        datePayment = model.datePayment,
        cancelTimer = model.cancelTimer,
        loanId = model.loanId,
        credDoc = model.credDoc,
        closedCredit = model.closedCredit,
        closedCreditValue = model.closedCreditValue,
        closedCreditSum = model.closedCreditSum,
        closedCreditSumValue = model.closedCreditSumValue,
        getOnCard = model.getOnCard,
        getOnCardValue = model.getOnCardValue,
        cardText = model.cardText
    )
}
