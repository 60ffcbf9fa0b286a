package com.example.data.convertions

import com.example.data.virtualCard.models.response.AccountGroupItemResponse
import com.example.data.virtualCard.models.response.AutoDeclineResponse
import com.example.data.virtualCard.models.response.AvailableAccountResponse
import com.example.data.virtualCard.models.response.AvailableCardGroupItemResponse
import com.example.data.virtualCard.models.response.AvailableCardResponse
import com.example.data.virtualCard.models.response.FundsItemResponse
import com.example.data.virtualCard.models.response.GetAvailableCardAndAccountResponse
import com.example.data.virtualCard.models.response.MyAutoResponse
import com.example.data.virtualCard.models.response.OpenCardResponse
import com.example.data.virtualCard.models.response.StateSupportCardDocumentResponse
import com.example.data.virtualCard.models.response.StateSupportCardInfoResponse
import com.example.data.virtualCard.models.response.StateSupportCardOpenResponse
import com.example.data.virtualCard.models.response.StateSupportCardRemindLaterResponse
import com.example.data.virtualCard.models.response.TextResponse
import com.example.domain.virtualCard.models.AccountGroupItemModel
import com.example.domain.virtualCard.models.AutoDeclineModel
import com.example.domain.virtualCard.models.AvailableAccountModel
import com.example.domain.virtualCard.models.AvailableCardGroupItemModel
import com.example.domain.virtualCard.models.AvailableCardModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.FundsItemModel
import com.example.domain.virtualCard.models.MyAutoModel
import com.example.domain.virtualCard.models.OpenedVirtualCard
import com.example.domain.virtualCard.models.StateSupportCardDocument
import com.example.domain.virtualCard.models.StateSupportCardInfo
import com.example.domain.virtualCard.models.StateSupportCardOpen
import com.example.domain.virtualCard.models.StateSupportCardRemindLater
import com.example.domain.virtualCard.models.TextModel

/**
 * Arguments are positional, so `body` and `btnnAccept` must stay in the same order as the
 * `TextModel` constructor parameters. Swapping two parameters of the same type would compile and
 * silently mix the values.
 */
fun TextResponse.toTextModel(): TextModel {
    return TextModel(
        this.body,
        this.btnnAccept
    )
}


/**
 * Only `available_designs` gets a default, false. `message` and `hashPan` are passed through as
 * they are, possibly null, and in positional order.
 */
fun OpenCardResponse.toDomain(): OpenedVirtualCard {
    return OpenedVirtualCard(
        message,
        available_designs ?: false,
        hashPan
    )
}

/**
 * Positional mapping: `text` then `cardImage` must match the constructor's parameter order.
 */
fun StateSupportCardInfoResponse.toStateSupportCardInfo(): StateSupportCardInfo {
    return StateSupportCardInfo(
        this.text,
        this.cardImage
    )
}

/**
 * Four positional arguments. The order `deeplinkDiya`, `panMask`, `text`, `paymentSystem` must
 * follow the constructor, or same-typed values would land in the wrong fields.
 */
fun StateSupportCardOpenResponse.toStateSupportCardOpen(): StateSupportCardOpen {
    return StateSupportCardOpen(
        this.deeplinkDiya,
        this.panMask,
        this.text,
        this.paymentSystem
    )
}

/**
 * Copies the message unchanged.
 */
fun StateSupportCardRemindLaterResponse.toStateSupportCardRemindLater(): StateSupportCardRemindLater {
    return StateSupportCardRemindLater(
        this.message
    )
}

/**
 * Copies the URL unchanged.
 */
fun StateSupportCardDocumentResponse.toStateSupportCardDocument(): StateSupportCardDocument {
    return StateSupportCardDocument(
        this.url
    )
}


/**
 * The lists are mapped with `?.map`, so a null `cards` or `accounts` stays null rather than
 * becoming empty. For example, null cards give null, while [] gives []. Callers therefore have to
 * handle both cases.
 */
fun GetAvailableCardAndAccountResponse.toDomain(): CardAndAccountModel {
    return CardAndAccountModel(
        cards = cards?.map { it.toDomain() },
        accounts = accounts?.map { it.toDomain() },
        myAuto = myAuto?.toDomain(),
        funds = funds?.toDomain()
    )
}

fun AvailableCardResponse.toDomain(): AvailableCardModel {
    return AvailableCardModel(
        name = name,
        title = title,
        product = product,
        currency = currency,
        currencyCode = currencyCode,
        cardType = cardType,
        status = status,
        logoUrl = logoUrl,
        group = group?.map { it.toDomain() }
    )
}

/**
 * Copies each group field unchanged, with no defaults.
 */
fun AvailableCardGroupItemResponse.toDomain(): AvailableCardGroupItemModel {
    return AvailableCardGroupItemModel(
        product = product,
        currency = currency,
        description = description,
        currencyCode = currencyCode,
        cardType = cardType,
        status = status,
        logoUrl = logoUrl
    )
}

fun AvailableAccountResponse.toDomain(): AvailableAccountModel {
    return AvailableAccountModel(
        name = name,
        title = title,
        logoUrl = logoUrl,
        group = group?.map { it.toDomain() }
    )
}

/**
 * Copies each account group field unchanged, including `active`.
 */
fun AccountGroupItemResponse.toDomain(): AccountGroupItemModel {
    return AccountGroupItemModel(
        active = active,
        currency = currency,
        description = description,
        currencyCode = currencyCode,
        logoUrl = logoUrl
    )
}

/**
 * `decline` is converted only when present, through the `AutoDeclineResponse` overload. Otherwise
 * it is null.
 */
fun MyAutoResponse.toDomain(): MyAutoModel {
    return MyAutoModel(
        status = status,
        name = name,
        title = title,
        logoUrl = logoUrl,
        decline = decline?.toDomain()
    )
}

/**
 * Copies both messages unchanged.
 */
fun AutoDeclineResponse.toDomain(): AutoDeclineModel {
    return AutoDeclineModel(
        message = message,
        subMessage = subMessage
    )
}

/**
 * Same shape as the `MyAutoResponse` mapping: scalar fields are copied and `decline` is converted
 * only when present.
 */
fun FundsItemResponse.toDomain(): FundsItemModel {
    return FundsItemModel(
        status = status,
        name = name,
        title = title,
        logoUrl = logoUrl,
        decline = decline?.toDomain()
    )
}
