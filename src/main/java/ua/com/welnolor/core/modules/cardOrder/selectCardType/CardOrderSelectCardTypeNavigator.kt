/*
 * Declares the single step that leaves the card type list for the details of one chosen page, on
 * top of the shared order navigation.
 */
package ua.com.welnolor.core.modules.cardOrder.selectCardType

import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderPage

import ua.com.welnolor.core.modules.cardOrder.CardOrderNavigatorImpl

/**
 * Навигатор для выбра тип карты при заказе
 */
abstract class CardOrderSelectCardTypeNavigator : CardOrderNavigatorImpl() {

    abstract fun goToDetailsCardType(cardOrder: CardOrder, page: CardOrderPage)
}
