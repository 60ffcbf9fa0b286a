/*
 * Function object that opens the wallet screen through the navigator for the given card and
 * account model.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.virtualCard.models.CardAndAccountModel

class WalletHandler(
    private val walletNavigator: WalletNavigator
) : (CardAndAccountModel) -> Unit {
    override fun invoke(cardAndAccountModel: CardAndAccountModel) {
        walletNavigator.goToWallet(cardAndAccountModel)
    }
}
