/*
 * Forwards a card carrying a refreshed balance to the wallet fragment's setUpdatedBalance.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.cardList.model.Card

class UpdatedBalanceHandler(
    private val walletFragment: WalletFragmentNew
) : (Card) -> Unit {
    override fun invoke(card: Card) {
        walletFragment.setUpdatedBalance(card)
    }
}
