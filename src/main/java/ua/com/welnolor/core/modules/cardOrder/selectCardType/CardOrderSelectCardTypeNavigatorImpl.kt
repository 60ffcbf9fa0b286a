/*
 * Opens the card type details screen by putting CardOrderDetailsSelectCardTypeFragment on the back
 * stack, passing the chosen page and the whole order as arguments.
 */
package ua.com.welnolor.core.modules.cardOrder.selectCardType

import androidx.core.os.bundleOf

import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderPage

/**
 * Реализация навигатора для выбора типа карты при ее оформлении
 */
open class CardOrderSelectCardTypeNavigatorImpl : CardOrderSelectCardTypeNavigator() {

    override fun goToDetailsCardType(cardOrder: CardOrder, page: CardOrderPage) {
        showFragmentBackStack(
            CardOrderDetailsSelectCardTypeFragment(),
            bundleOf(CARD_ORDER_PAGE to page, "CARD_ORDER" to cardOrder),
            true
        )
    }

    companion object {
        /**
         * Key for the page argument; the order is stored under the literal key "CARD_ORDER".
         */
        const val CARD_ORDER_PAGE = "CARD_ORDER_PAGE"
    }
}
