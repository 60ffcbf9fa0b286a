/*
 * Forwards every event given to onAuthEvent to the subscribers of loginCommand.
 */
package ua.com.welnolor.core.modules.cardOrder.delegate

import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import io.reactivex.subjects.PublishSubject

class CardOrderDelegateImpl : CardOrderDelegate {

    /**
     * A PublishSubject replays nothing, so late subscribers miss earlier events.
     */
    override val loginCommand: PublishSubject<CardOrderDelegateModel> = PublishSubject.create()

    override fun onAuthEvent(event: CardOrderDelegateModel) = loginCommand.onNext(event)
}
