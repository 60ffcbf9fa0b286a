/*
 * Adds to ButtonNavigator a route that opens an info page for a URL.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class AirportServicesNavigator : ButtonNavigator() {
    abstract fun goToInfo(url: String)
}
