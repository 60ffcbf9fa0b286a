/*
 * Holds one constant CardAndAccountModel of sample data as a top-level value, built only from
 * literals with no calls or state. Its four positional arguments are a card list, an account list,
 * a car entry and a null final value. The first card sets product, currency, numeric code, type,
 * status and logo directly and has a null group. The second card leaves those null and lists EUR
 * and USD variants in its group instead.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard

import com.example.domain.virtualCard.models.AccountGroupItemModel
import com.example.domain.virtualCard.models.AutoDeclineModel
import com.example.domain.virtualCard.models.AvailableAccountModel
import com.example.domain.virtualCard.models.AvailableCardGroupItemModel
import com.example.domain.virtualCard.models.AvailableCardModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.MyAutoModel

/**
 * Arguments here and in AvailableCardModel are positional, so their order must match the
 * constructors. The numeric currency codes follow ISO 4217 and pair with the strings beside them:
 * 980 UAH, 978 EUR, 840 USD. The car entry is not_available and carries a decline message.
 */
val mockCardAndAccountModel = CardAndAccountModel(
	listOf(
		AvailableCardModel(
			"Вигода",
			"Кешбек всюди та бонуси за покупки",
			"vygoda",
			"UAH",
			980,
			"KUN",
			"available",
			"https://assets.example/cards/wallet/vygoda.png",
			null
		),
		AvailableCardModel(
			"Жовта",
			"Отримуйте виплати та зберігайте кошти безпечно",
			null,
			null,
			null,
			null,
			null,
			"https://assets.example/cards/wallet/zhovta.png",
			listOf(
				AvailableCardGroupItemModel(
					currency = "EUR",
					status = "available",
					cardType = "KDV",
					product = "zhovta",
					currencyCode = 978,
					description = "Жовта в євро",
					logoUrl = "https://assets.example/cards/design/8/mini.png",
				),
				AvailableCardGroupItemModel(
					currency = "USD",
					status = "available",
					cardType = "KDV",
					product = "zhovta",
					currencyCode = 840,
					description = "Жовта в доларах",
					logoUrl = "https://assets.example/cards/design/8/mini.png",
				),
			)
		),
	),
	listOf(
		AvailableAccountModel(
			name = "Рахунки ФОП",
			title = "Для отримання повного комплексу послуг для підприємців",
			group = listOf(
				AccountGroupItemModel(
					description = "В гривнях",
					currency = "UAH",
					currencyCode = 980,
					active = true,
					logoUrl = "https://assets.example/cards/design/0/mini.png"
				),
				AccountGroupItemModel(
					description = "В доларах",
					currency = "USD",
					currencyCode = 840,
					active = true,
					logoUrl = "https://assets.example/cards/design/0/mini-usd.png"
				)
			),
			logoUrl = "https://assets.example/cards/wallet/blakytna.png"
		)
	),
	MyAutoModel(
		status = "not_available",
		title = "Додайте авто — штрафи, страховка та контроль витрат в одному місці.",
		name = "Моє авто",
		logoUrl = "https://assets.example/cards/wallet/auto.png",
		decline = AutoDeclineModel(
			message = "Увага!",
			subMessage = "Максимальна кількість авто, яку ви можете додати у застосунку — 5",
		)
	),
	null
)
