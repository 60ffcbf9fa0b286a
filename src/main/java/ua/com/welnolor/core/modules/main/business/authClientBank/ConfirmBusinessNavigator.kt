/*
 * Declares the navigation actions for the business confirmation flow: opening the purse screen for
 * a card account, the success screen, the confirmation result screen, or leaving the flow back to
 * main.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank

import com.example.domain.signing_screen.GetInfoConfirmModel
import com.example.domain.virtualCard.models.CardAndAccountModel

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class ConfirmBusinessNavigator: BaseConfirmNavigatorImpl() {
    abstract fun goToPurse(cardAccount: CardAndAccountModel)
    abstract fun goToSuccess()
    abstract fun goToConfirmResult(result: GetInfoConfirmModel)

    abstract fun goToMain()
}
