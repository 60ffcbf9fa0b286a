/*
 * Converts login-area responses, namely statement lists and demo card data, into the use-case
 * models consumed by the domain layer. A statement list is converted by mapping each statement
 * through the statement conversion, which copies fields one to one. The demo card conversion
 * instead fills in a default for every field the response omits, so each model field receives a
 * value. The functions are internal and therefore visible only within this module.
 */
package com.example.data.convertions

import com.example.data.login.model.response.DataStatement
import com.example.data.login.model.response.DemoCardsData
import com.example.data.login.model.response.Statment
import com.example.domain.login.model.DataStatementUseCase
import com.example.domain.login.model.DemoCardsUseCaseData
import com.example.domain.login.model.StatmentUseCase

/**
 * Maps statments element by element, keeping their order; statments is used without a safe call,
 * and an empty list yields a use-case model with an empty list.
 */
internal fun DataStatement.toDataStatementUseCase(): DataStatementUseCase {
    return DataStatementUseCase(statments = statments.map { it.toStatmentUseCase() })
}

/**
 * Every field copies across under the same name; originalAmountCurrencyName is read from the
 * response's originalAmountCurrencyName, not amountCurrency.
 */
internal fun Statment.toStatmentUseCase(): StatmentUseCase {
    // eventReject is filled from the response's snake_case event_reject property, so renaming
    // either side means changing this call.
    return StatmentUseCase(
        amount = this.amount,
        amountCurrency = this.amountCurrency,
        card = this.card,
        cardName = this.cardName,
        dateTime = this.dateTime,
        description = this.description,
        discount = this.discount,
        discountCurrency = this.discountCurrency,
        event = this.event,
        eventComission = this.eventComission,
        fee = this.fee,
        feeCurrency = this.feeCurrency,
        iconId = this.iconId,
        key = this.key,
        number = this.number,
        original = this.original,
        originalAmount = this.originalAmount,
        originalAmountCurrency = this.originalAmountCurrency,
        originalAmountCurrencyName = originalAmountCurrencyName,
        rest = this.rest,
        restCurrency = this.restCurrency,
        showHint = this.showHint,
        simpleDate = this.simpleDate,
        time = this.time,
        eventReject = this.event_reject
    )
}

/**
 * Replaces each null with a fixed default: text fields become empty strings, numeric fields become
 * 0, and flags use == true so that null counts as false; for example, a card with balance null and
 * isSalary null maps to balance 0 and isSalary false, while any non-null value is copied as is.
 */
internal fun DemoCardsData.toDemoCardsUseCaseData(): DemoCardsUseCaseData {
    return DemoCardsUseCaseData(
        account = account ?: "",
        balance = balance ?: 0,
        currency = currency ?: "",
        currencyCode = currencyCode ?: "",
        expd = expd ?: "",
        id = id ?: "",
        isSalary = isSalary == true,
        limit = limit ?: 0,
        name = name ?: "",
        number = number ?: "",
        order = order ?: 0,
        orderCredit = orderCredit ?: 0,
        orderDebit = orderDebit ?: 0,
        payAvailable = payAvailable == true,
        product = product ?: "",
        receiveAvailable = receiveAvailable == true,
        type = type ?: "",
        updated = updated ?: ""
    )
}
