/*
 * Declares the success and failure destinations the print-progress fragment navigates to.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class PremiumCardPrintProgressNavigator : BaseNavigator() {
    abstract fun goToSuccess(message: String?)
    abstract fun goToFailedScreen(title: String, text: String?)
}
