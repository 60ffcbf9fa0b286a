/*
 * Contract for relaying card-order events: onAuthEvent takes them in, and loginCommand emits them
 * to subscribers.
 */
package ua.com.welnolor.core.modules.cardOrder.delegate

import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import io.reactivex.Observable

interface CardOrderDelegate {
    val loginCommand: Observable<CardOrderDelegateModel>
    fun onAuthEvent(event: CardOrderDelegateModel)
}
