/*
 * Sample dialog content for the DialogContent previews: a name, a title and two available card
 * items. The items differ only in currency, description and currencyCode.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog

import com.example.domain.virtualCard.models.AvailableCardGroupItemModel

/**
 * Both items are AvailableCardGroupItemModel with a non-null logoUrl, so the previews show only
 * SelectCard rows and the AsyncImage branch, never account rows or the default logo.
 */
val mockData = ChooseNewCardDialogModel(
    name = "Жовта",
    title = "Отримуйте виплати та зберігайте кошти безпечно",
    group = listOf(
        AvailableCardGroupItemModel(
            product = "zhovta",
            currency = "EUR",
            description = "Жовта в євро",
            cardType = "KDV",
            status = "available",
            logoUrl = "https://static.example/cards/design/8/mini.png",
            currencyCode = 978
        ),
        AvailableCardGroupItemModel(
            product = "zhovta",
            currency = "USD",
            description = "Жовта в доларах",
            cardType = "KDV",
            status = "available",
            logoUrl = "https://static.example/cards/design/8/mini.png",
            currencyCode = 840
        )
    )
)
