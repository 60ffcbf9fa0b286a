/*
 * Wraps TransferToCardFragment.cardToSelected as a (Card) -> Unit value tied to one fragment, so
 * the destination card chosen elsewhere reaches that fragment.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.cardList.model.Card
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Arity 1 and flag 0 describe a plain one-argument bound reference; the name and signature strings
 * must keep matching cardToSelected.
 */
internal class CardToSelectedFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "cardToSelected",
    "cardToSelected(Lcom/example/domain/cardList/model/Card;)V",
    0,
),
    Function1<Card, Unit> {
    /**
     * Casts the stored receiver back to the fragment and hands the card over unchanged.
     */
    override fun invoke(p1: Card) {
        (receiver as TransferToCardFragment).cardToSelected(p1)
    }
}
