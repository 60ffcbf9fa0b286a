/*
 * Adds a success-screen destination, which takes the exchange result data, to the button navigator
 * base.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator
import ua.com.welnolor.core.modules.main.currency_exchange.models.SendPaySuccessDataModel

abstract class CurrencyExchangeNavigator: ButtonNavigator() {
    abstract fun goToSuccess(data: SendPaySuccessDataModel)
}
