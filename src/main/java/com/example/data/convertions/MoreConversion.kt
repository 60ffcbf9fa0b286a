/*
 * Builds the phone-change requests and turns the tariff buttons response into a tree of domain
 * buttons. Each top-level button resolves its TariffKey and passes it to getInnerButtons. Plain
 * inner buttons become card or default buttons, default buttons recurse with their own key, and
 * blocks become named categories. The recursion stops where a response has neither innerButtons
 * nor blocks.
 */
package com.example.data.convertions

import com.example.data.more.model.request.ChangePhoneRequest
import com.example.data.more.model.request.ConfirmChangePhoneRequest
import com.example.data.more.model.response.ButtonURLResponse
import com.example.data.more.model.response.CategoryInnerButtonsResponse
import com.example.data.more.model.response.InnerButtonResponse
import com.example.data.more.model.response.TariffButtonResponse
import com.example.data.more.model.response.TariffButtonsResponse
import com.example.domain.more.model.ApiTariffButtons
import com.example.domain.more.model.ButtonURL
import com.example.domain.more.model.CardKey
import com.example.domain.more.model.CategoryInnerButton
import com.example.domain.more.model.InnerButton
import com.example.domain.more.model.PlainInnerButton
import com.example.domain.more.model.TariffButton
import com.example.domain.more.model.TariffKey

fun toPhoneRequest(phone: String) = ChangePhoneRequest(newLogin = phone)
fun toConfirmPhoneRequest(confirmRef: String, newLogin: String) =
    ConfirmChangePhoneRequest(confirmRef = confirmRef, newLogin = newLogin)

fun TariffButtonsResponse.toTariffButtons() = ApiTariffButtons(
    buttons = buttons?.map { it.toTariffButton() }
)

/**
 * index defaults to 0 and buttonName to an empty string; the key is resolved once and reused for
 * the children.
 */
fun TariffButtonResponse.toTariffButton(): TariffButton {
    val tariffKey = TariffKey.getByKey(key)
    return TariffButton(
        url = url?.toUrl(),
        index = index ?: 0,
        buttonName = buttonName ?: "",
        key = tariffKey,
        innerButtons = getInnerButtons(tariffKey)
    )
}

/**
 * innerButtons takes precedence: blocks are read only when innerButtons is null, so an empty
 * innerButtons list gives an empty result even when blocks exist, and with both null the result is
 * null.
 */
fun TariffButtonResponse.getInnerButtons(key: TariffKey): List<InnerButton>? {
    return innerButtons?.map { it.toPlainInnerButton(key) } ?: blocks?.map {
        it.toCategoryInnerButton(
            key
        )
    }
}

/**
 * Uses the same precedence as the tariff version and builds the children of a default inner
 * button.
 */
fun InnerButtonResponse.getInnerButtons(key: TariffKey): List<InnerButton>? {
    return innerButtons?.map { it.toPlainInnerButton(key) } ?: blocks?.map {
        it.toCategoryInnerButton(
            key
        )
    }
}

fun InnerButtonResponse.toPlainInnerButton(tariffKey: TariffKey): PlainInnerButton {
    // The branch depends on the key handed down by the parent, so every child of a
    // CARDS_TARIFFS_KEY tariff becomes a CardButton without children, whatever its own key is.
    return when (tariffKey) {
        TariffKey.CARDS_TARIFFS_KEY -> PlainInnerButton.CardButton(
            url = url?.toUrl(),
            index = index ?: 0,
            buttonName = buttonName ?: "",
            key = CardKey.getByKey(key ?: ""),
            description = description ?: "",
            image = image
        )

        else -> {
            // Nested buttons are resolved with this button's own key, not the parent's
            val byKey = TariffKey.getByKey(key)
            PlainInnerButton.DefaultButton(
                url = url?.toUrl(),
                index = index ?: 0,
                buttonName = buttonName ?: "",
                key = byKey,
                description = description ?: "",
                innerButtons = getInnerButtons(byKey)
            )
        }
    }
}

fun ButtonURLResponse.toUrl() = ButtonURL(light = light, dark = dark)

/**
 * Buttons in a category use the enclosing key rather than a key of their own, and a missing
 * innerButtons list gives an empty category.
 */
fun CategoryInnerButtonsResponse.toCategoryInnerButton(key: TariffKey): CategoryInnerButton {
    return CategoryInnerButton(
        categoryName = blockName ?: "",
        buttons = innerButtons?.map {
            it.toPlainInnerButton(
                key
            )
        } ?: emptyList()
    )
}
