/*
 * Converts certificate-related responses into domain models: info buttons, accounts filtered by
 * type, closed cards and statement documents. Each response type has its own extension function,
 * and list elements are mapped one by one through the matching function. Only the accounts mapping
 * replaces missing lists with empty ones; everywhere else a null stays null.
 */
package com.example.data.convertions

import com.example.data.certificates.model.response.ButtonResponse
import com.example.data.certificates.model.response.ClosedCard
import com.example.data.certificates.model.response.GetAccountsByFilterResponse
import com.example.data.certificates.model.response.GetClosedCardsResponse
import com.example.data.certificates.model.response.GetStatementCardResponse
import com.example.data.certificates.model.response.InfoResponse
import com.example.data.certificates.model.response.LoansResponse
import com.example.domain.certificates.model.ButtonModel
import com.example.domain.certificates.model.GetAccountsByFilterModel
import com.example.domain.certificates.model.GetClosedCardsModel
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.InfoModel
import com.example.domain.certificates.model.LoansModel

/**
 * A null button list stays null. Otherwise each button is mapped through toButtonsModel, keeping
 * its order value as given.
 */
internal fun InfoResponse.toInfoModel(): InfoModel =
    InfoModel(
        unixTime = unixTime,
        buttons = buttons?.map { it.toButtonsModel() }
    )

internal fun ButtonResponse.toButtonsModel(): ButtonModel =
    ButtonModel(
        name = name,
        order = order,
        icon = icon,
        ident = ident
    )

internal fun GetAccountsByFilterResponse.toModel(): GetAccountsByFilterModel =
    GetAccountsByFilterModel(
        deposits = deposits?.map { it.toDomainDeposit() } ?: listOf(),
        loans = loans?.map { it.toModel() } ?: listOf(),
        cards = cards?.map { it.toModel() } ?: listOf()
    )

/**
 * Copies every loan field one to one, with no defaults or conversions.
 */
internal fun LoansResponse.toModel(): LoansModel =
    LoansModel(
        contractName = contractName,
        dateNextPay = dateNextPay,
        contractRef = contractRef,
        amountPayPlan = amountPayPlan,
        loanDebt = loanDebt,
        currency = currency,
        countRepaidPayment = countRepaidPayment,
        paymentCount = paymentCount,
        contractAmount = contractAmount,
        contractDateStart = contractDateStart,
        balancePercentExp = balancePercentExp,
        contractNum = contractNum
    )

/**
 * A null closed-card list stays null here, unlike the accounts mapping.
 */
internal fun GetClosedCardsResponse.toModel(): GetClosedCardsModel =
    GetClosedCardsModel(closedCard = closedCard?.map { it.toModel() })

/**
 * The domain ClosedCard shares its simple name with the imported response class, so it is written
 * fully qualified to tell the two apart.
 */
internal fun ClosedCard.toModel(): com.example.domain.certificates.model.ClosedCard =
    com.example.domain.certificates.model.ClosedCard(
        hashPan = hashPan,
        name = name,
        currency = currency,
        mask = mask,
        balance = balance
    )

/**
 * The document value passes through unchanged.
 */
internal fun GetStatementCardResponse.toModel(): GetStatementCardModel =
    GetStatementCardModel(document = document)
