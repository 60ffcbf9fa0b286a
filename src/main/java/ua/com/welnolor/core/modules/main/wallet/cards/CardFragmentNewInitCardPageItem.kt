package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.cardList.model.Card

/**
 * Adapts CardFragmentNew.initCardPageItem into a function that takes a card list and forwards each
 * list unchanged.
 */
internal class CardFragmentNewInitCardPageItem(
    private val fragment: CardFragmentNew,
) : Function1<List<Card>, Unit> {
    override fun invoke(p1: List<Card>) {
        fragment.initCardPageItem(p1)
    }
}
