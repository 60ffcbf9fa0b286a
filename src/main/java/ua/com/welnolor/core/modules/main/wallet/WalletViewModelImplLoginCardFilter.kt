/*
 * Card filter that accepts a card only when its login equals the login passed to the constructor.
 * Every other card is rejected.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.cardList.model.Card

import ua.com.welnolor.apcore.cards.CardFilterUtilsKt.CardFilter

internal class WalletViewModelImplLoginCardFilter internal constructor(private val login: String) :
        CardFilter {
    override fun isAppropriateCard(card: Card): Boolean {
        return card.login == login
    }
}
