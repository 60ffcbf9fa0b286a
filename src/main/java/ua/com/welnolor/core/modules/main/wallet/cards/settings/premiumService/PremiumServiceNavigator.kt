/*
 * Navigation contract for the premium service screen, adding a tariffs destination.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class PremiumServiceNavigator : BaseNavigator() {
    abstract fun goToTariffs()
}
