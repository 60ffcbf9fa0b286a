package com.example.data.convertions

import com.example.data.signing_screen.response.AccountOpenBankingResponse
import com.example.data.signing_screen.response.AllSwitchOPenBankingResponse
import com.example.data.signing_screen.response.ButtonOpenBankingResponse
import com.example.data.signing_screen.response.ContextOpenBankingResponse
import com.example.data.signing_screen.response.HeaderOpenBankingResponse
import com.example.data.signing_screen.response.HeaderOrderOpenBankingResponse
import com.example.data.signing_screen.response.OpenBankingResponse
import com.example.data.signing_screen.response.StatusBarOpenBankingResponse
import com.example.data.signing_screen.response.SubTiitleOpenBankingResponse
import com.example.data.signing_screen.response.SwitchOpenBankingResponse
import com.example.domain.signing_screen.AccountOpenBanking
import com.example.domain.signing_screen.AllSwitchOPenBanking
import com.example.domain.signing_screen.ButtonOpenBanking
import com.example.domain.signing_screen.ContextOpenBanking
import com.example.domain.signing_screen.HeaderOpenBanking
import com.example.domain.signing_screen.HeaderOrderOpenBanking
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.signing_screen.StatusBarOpen
import com.example.domain.signing_screen.SubTiitleOpenBanking
import com.example.domain.signing_screen.SwitchOpenBanking

/**
 * A null buttons or context becomes listOf(), so the domain model always holds lists here. For
 * example, buttons = null with two contexts gives an empty button list and two converted contexts.
 */
fun OpenBankingResponse.toDomain(): OpenBanking =
    OpenBanking(
        buttons = buttons?.map { it.toDomain() }?: listOf(),
        context = context?.map { it.toDomain() }?: listOf()
    )

fun OpenBanking.toReponse(): OpenBankingResponse =
    OpenBankingResponse(
        buttons = buttons?.map { it.toResponse() }?: listOf(),
        context = context?.map { it.toResponse() }?: listOf()
    )

/**
 * The four button fields are copied unchanged. Colors and value are passed through as given, with
 * no parsing or validation.
 */
fun ButtonOpenBankingResponse.toDomain(): ButtonOpenBanking =
    ButtonOpenBanking(
        buttonColor = buttonColor,
        text = text,
        textColor = textColor,
        value = value
    )

fun ButtonOpenBanking.toResponse(): ButtonOpenBankingResponse =
    ButtonOpenBankingResponse(
        buttonColor = buttonColor,
        text = text,
        textColor = textColor,
        value = value
    )

/**
 * Unlike the top-level lists, allSwitch and switch stay null when absent. Each nested object is
 * converted only when present, so a context with just order and colors keeps null for the rest.
 */
fun ContextOpenBankingResponse.toDomain(): ContextOpenBanking =
    ContextOpenBanking(
        account = account?.toDomain(),
        allSwitch = allSwitch?.map { it.toDomain() },
        colorBackground = colorBackground,
        colorBorder = colorBorder,
        header = header?.toDomain(),
        headerOrder = headerOrder?.toDomain(),
        order = order,
        subTiitle = subTiitle?.toDomain(),
        switch = switch?.map { it.toDomain() }
    )

fun ContextOpenBanking.toResponse(): ContextOpenBankingResponse =
    ContextOpenBankingResponse(
        account = account?.toResponse(),
        allSwitch = allSwitch?.map { it.toResponse() },
        colorBackground = colorBackground,
        colorBorder = colorBorder,
        header = header?.toResponse(),
        headerOrder = headerOrder?.toResponse(),
        order = order,
        subTiitle = subTiitle?.toResponse(),
        switch = switch?.map { it.toResponse() }
    )

/**
 * statusBar is the only nested object, converted when present. Balance, currency, pan and iban
 * values are copied as they are, with no formatting.
 */
fun AccountOpenBankingResponse.toDomain(): AccountOpenBanking =
    AccountOpenBanking(
        balance = balance,
        currency = currency,
        hashPan = hashPan,
        iban = iban,
        icon = icon,
        iconText = iconText,
        iconUrl = iconUrl,
        maskPan = maskPan,
        name = name,
        statusBar = statusBar?.toDomain(),
        type = type
    )

/**
 * The reverse of the account mapping. A null statusBar stays null here as well.
 */
fun AccountOpenBanking.toResponse(): AccountOpenBankingResponse =
    AccountOpenBankingResponse(
        balance = balance,
        currency = currency,
        hashPan = hashPan,
        iban = iban,
        icon = icon,
        iconText = iconText,
        iconUrl = iconUrl,
        maskPan = maskPan,
        name = name,
        statusBar = statusBar?.toResponse(),
        type = type
    )

/**
 * fully and passed are copied independently, with no check of how they relate.
 */
fun StatusBarOpenBankingResponse.toDomain(): StatusBarOpen =
    StatusBarOpen(
        fully = fully,
        passed = passed
    )

fun StatusBarOpen.toResponse(): StatusBarOpenBankingResponse =
    StatusBarOpenBankingResponse(
        fully = fully,
        passed = passed
    )

/**
 * AllSwitch and Switch carry the same three fields but are distinct types, so each list uses its
 * own pair of converters.
 */
fun AllSwitchOPenBankingResponse.toDomain(): AllSwitchOPenBanking =
    AllSwitchOPenBanking(
        enable = enable,
        text = text,
        type = type
    )

fun AllSwitchOPenBanking.toResponse(): AllSwitchOPenBankingResponse =
    AllSwitchOPenBankingResponse(
        enable = enable,
        text = text,
        type = type
    )

/**
 * Headers carry only text, copied directly in both directions.
 */
fun HeaderOpenBankingResponse.toDomain(): HeaderOpenBanking =
    HeaderOpenBanking(
        text = text
    )

fun HeaderOpenBanking.toResponse(): HeaderOpenBankingResponse =
    HeaderOpenBankingResponse(
        text = text
    )

/**
 * icon, text and textAlign are copied unchanged, with no interpretation of the alignment value.
 */
fun HeaderOrderOpenBankingResponse.toDomain(): HeaderOrderOpenBanking =
    HeaderOrderOpenBanking(
        icon = icon,
        text = text,
        textAlign = textAlign
    )

fun HeaderOrderOpenBanking.toResponse(): HeaderOrderOpenBankingResponse =
    HeaderOrderOpenBankingResponse(
        icon = icon,
        text = text,
        textAlign = textAlign
    )

/**
 * Subtitles, like headers, carry only text.
 */
fun SubTiitleOpenBankingResponse.toDomain(): SubTiitleOpenBanking =
    SubTiitleOpenBanking(
        text = text
    )

fun SubTiitleOpenBanking.toResponse(): SubTiitleOpenBankingResponse =
    SubTiitleOpenBankingResponse(
        text = text
    )

/**
 * Used for each element of a context's switch list, in the list's original order.
 */
fun SwitchOpenBankingResponse.toDomain(): SwitchOpenBanking =
    SwitchOpenBanking(
        enable = enable,
        text = text,
        type = type
    )

/**
 * The reverse of the switch mapping, used when a domain context is turned back into a response.
 */
fun SwitchOpenBanking.toResponse(): SwitchOpenBankingResponse =
    SwitchOpenBankingResponse(
        enable = enable,
        text = text,
        type = type
    )
