/*
 * Declares wallet settings navigation: opening a link and showing currency exchange.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class WalletSettingsNavigator : BaseNavigator() {

    abstract fun openDeepLink(link: String)

    abstract fun goToCurrencyExchange()
}
