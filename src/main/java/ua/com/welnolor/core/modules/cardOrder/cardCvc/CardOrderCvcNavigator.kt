/*
 * Declares the CVC screen's navigation contract: moving to manual card-number entry with the
 * current card order.
 */
package ua.com.welnolor.core.modules.cardOrder.cardCvc

import com.example.domain.cardOrder.model.CardOrder
import ua.com.welnolor.core.modules.cardOrder.CardOrderNavigatorImpl

abstract class CardOrderCvcNavigator : CardOrderNavigatorImpl() {
    abstract fun goToNumberManualInput(cardOrder: CardOrder, number: String?)
}
