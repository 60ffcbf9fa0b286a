/*
 * Three one-off effect variants, each with a payload: a delegate model, a card order for the next
 * screen, or a link string.
 */
package ua.com.welnolor.core.modules.cardOrder.timer.mvi

import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel

sealed interface CardOrderTimerEffect {
    data class DelegateModel(val model: CardOrderDelegateModel) : CardOrderTimerEffect
    data class NextScreen(val model: CardOrder) : CardOrderTimerEffect
    data class OpenLink(val data: String) : CardOrderTimerEffect
}
