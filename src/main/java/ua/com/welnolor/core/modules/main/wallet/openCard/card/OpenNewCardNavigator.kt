/*
 * Navigation contract for the new-card screen: one route to the wallet carrying a card-and-account
 * model.
 */
package ua.com.welnolor.core.modules.main.wallet.openCard.card

import com.example.domain.virtualCard.models.CardAndAccountModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class OpenNewCardNavigator : BaseNavigator(){
    abstract fun goToWallet(cardAccount: CardAndAccountModel)
}
