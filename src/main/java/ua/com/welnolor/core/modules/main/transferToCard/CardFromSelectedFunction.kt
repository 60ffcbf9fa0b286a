/*
 * Binds TransferToCardFragment.cardFromSelected to one fragment instance as a (Card) -> Unit
 * callback that delivers the chosen source card.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.cardList.model.Card
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The name and JVM signature strings identify the target method for reflection, equality and
 * toString, so they must be changed along with it.
 */
internal class CardFromSelectedFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "cardFromSelected",
    "cardFromSelected(Lcom/example/domain/cardList/model/Card;)V",
    0,
),
    Function1<Card, Unit> {
    /**
     * The receiver is kept as Any, so it is cast back before the card is forwarded as given.
     */
    override fun invoke(p1: Card) {
        (receiver as TransferToCardFragment).cardFromSelected(p1)
    }
}
