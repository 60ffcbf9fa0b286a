package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog

import com.example.domain.virtualCard.models.AvailableCardGroupItemModel

/**
 * Sample state with two items of one group that differ only in currency. Each currencyCode is the
 * ISO 4217 number for its currencyName.
 */
val mockData = ChooseNewCardDialogModel(
    name = "Жовта",
    title = "Отримуйте виплати та зберігайте кошти безпечно",
    group = listOf(
        AvailableCardGroupItemModel(
            group = "zhovta",
            currencyName = "EUR",
            productName = "Жовта в євро",
            type = "KDV",
            status = "available",
            imagePath = "https://static.example/cards/design/8/mini.png",
            currencyCode = 978
        ),
        AvailableCardGroupItemModel(
            group = "zhovta",
            currencyName = "USD",
            productName = "Жовта в доларах",
            type = "KDV",
            status = "available",
            imagePath = "https://static.example/cards/design/8/mini.png",
            currencyCode = 840
        )
    )
)
