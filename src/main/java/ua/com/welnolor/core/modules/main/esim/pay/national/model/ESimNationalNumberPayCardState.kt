package ua.com.welnolor.core.modules.main.esim.pay.national.model

import com.example.domain.cardList.model.Card

/**
 * Модель состояния выбора карты для оплаты
 * и комиссии за оплату
 */
data class ESimNationalNumberPayCardState(
    val enableCards: List<Card>, val selectedCard: Card?,
    val commission: String, val updateCard: (Card) -> Unit
)
