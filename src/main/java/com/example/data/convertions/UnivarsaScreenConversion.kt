/*
 * Converts a universal-screen response tree into domain models. `UniversalScreenResponse.toModel`
 * is the only public entry, and it delegates to the private `toModel` overloads for the header
 * element, buttons and context items. Context items in turn use the overloads for their card
 * select, header and text blocks. Most missing strings become "", missing numbers become 0 and
 * missing lists become empty lists. Missing nested objects stay null.
 */
package com.example.data.convertions

import com.example.data.universalScreen.model.response.ButtonsItemResponse
import com.example.data.universalScreen.model.response.CardSelectResponse
import com.example.data.universalScreen.model.response.ContextItemResponseResponse
import com.example.data.universalScreen.model.response.HeaderElementResponse
import com.example.data.universalScreen.model.response.HeaderResponse
import com.example.data.universalScreen.model.response.TextBlockItemResponse
import com.example.data.universalScreen.model.response.UniversalScreenResponse
import com.example.domain.universalScreen.model.ButtonsItemModel
import com.example.domain.universalScreen.model.CardSelectModel
import com.example.domain.universalScreen.model.ContextItemModel
import com.example.domain.universalScreen.model.HeaderElementModel
import com.example.domain.universalScreen.model.HeaderElementSize
import com.example.domain.universalScreen.model.HeaderElementType
import com.example.domain.universalScreen.model.HeaderModel
import com.example.domain.universalScreen.model.TextBlockItemModel
import com.example.domain.universalScreen.model.UniversalScreenModel

fun UniversalScreenResponse.toModel(): UniversalScreenModel {
    return UniversalScreenModel(
        confirm = confirm?.toDomain(),
        headerElement = headerElement?.toModel(),
        buttons = buttons?.map { it.toModel() } ?: emptyList(),
        context = context?.map { it.toModel() } ?: emptyList()
    )
}

/**
 * `type` and `size` are handed raw, possibly null, to `HeaderElementType.get` and
 * `HeaderElementSize.get`, so how unknown or missing values are resolved is decided there. A
 * missing timer becomes 0.
 */
private fun HeaderElementResponse.toModel(): HeaderElementModel {
    return HeaderElementModel(
        type = HeaderElementType.get(type),
        icon = icon ?: "",
        imageUrl = imageUrl ?: "",
        image = image ?: "",
        text = text ?: "",
        timer = timer ?: 0,
        size = HeaderElementSize.get(size)
    )
}

/**
 * `deeplink` is the only field passed through without a default, so it can stay null while the
 * other fields fall back to "".
 */
private fun ButtonsItemResponse.toModel(): ButtonsItemModel {
    return ButtonsItemModel(
        buttonColor = buttonColor ?: "",
        text = text ?: "",
        textColor = textColor ?: "",
        value = value ?: "",
        deeplink = deeplink
    )
}


/**
 * `order` defaults to 0, so an item sent with no order and one sent with order 0 look identical
 * afterwards. `cardSelect` and `header` stay null when absent, while `textBlock` becomes an empty
 * list.
 */
private fun ContextItemResponseResponse.toModel(): ContextItemModel {
    return ContextItemModel(
        order = order ?: 0,
        colorBackground = colorBackground ?: "",
        colorBorder = colorBorder ?: "",
        cardSelect = cardSelect?.toModel(),
        header = header?.toModel(),
        textBlock = textBlock?.map { it.toModel() } ?: emptyList()
    )
}

/**
 * Both fields fall back to "", so a block with neither text nor icon still produces a model.
 */
private fun TextBlockItemResponse.toModel(): TextBlockItemModel {
    return TextBlockItemModel(
        text = text ?: "",
        icon = icon ?: ""
    )
}

/**
 * A missing header text becomes "".
 */
private fun HeaderResponse.toModel(): HeaderModel {
    return HeaderModel(text = text ?: "")
}

/**
 * A missing `cardsHash` becomes "", which cannot be told apart from an empty hash sent by the
 * server.
 */
private fun CardSelectResponse.toModel(): CardSelectModel {
    return CardSelectModel(cardsHash = cardsHash ?: "")
}
