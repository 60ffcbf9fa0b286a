package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard

import com.example.domain.virtualCard.models.AccountGroupItemModel
import com.example.domain.virtualCard.models.AutoDeclineModel
import com.example.domain.virtualCard.models.AvailableAccountModel
import com.example.domain.virtualCard.models.AvailableCardGroupItemModel
import com.example.domain.virtualCard.models.AvailableCardModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.MyAutoModel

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
					balanceCurrencyCode = "EUR",
					cardStatus = "available",
					cardTariff = "KDV",
					cardTypeCode = "zhovta",
					currencyCode = 978,
					description = "Жовта в євро",
					mainImageUrl = "https://assets.example/cards/design/8/mini.png",
				),
				AvailableCardGroupItemModel(
					balanceCurrencyCode = "USD",
					cardStatus = "available",
					cardTariff = "KDV",
					cardTypeCode = "zhovta",
					currencyCode = 840,
					description = "Жовта в доларах",
					mainImageUrl = "https://assets.example/cards/design/8/mini.png",
				),
			)
		),
	),
	listOf(
		AvailableAccountModel(
			name = "Рахунки ФОП",
			description = "Для отримання повного комплексу послуг для підприємців",
			accountList = listOf(
				AccountGroupItemModel(
					currencyName = "В гривнях",
					currencyCode = "UAH",
					currencyCodeNumber = 980,
					isOpen = true,
					mainImageUrl = "https://assets.example/cards/design/0/mini.png"
				),
				AccountGroupItemModel(
					currencyName = "В доларах",
					currencyCode = "USD",
					currencyCodeNumber = 840,
					isOpen = true,
					mainImageUrl = "https://assets.example/cards/design/0/mini-usd.png"
				)
			),
			mainImageUrl = "https://assets.example/cards/wallet/blakytna.png"
		)
	),
	MyAutoModel(
		carStatus = "not_available",
		carDescription = "Додайте авто — штрафи, страховка та контроль витрат в одному місці.",
		carName = "Моє авто",
		carImageUrl = "https://assets.example/cards/wallet/auto.png",
		autoDeclineModel = AutoDeclineModel(
			declineMessage = "Увага!",
			declineSubMessage = "Максимальна кількість авто, яку ви можете додати у застосунку — 5",
		)
	),
	null
)
