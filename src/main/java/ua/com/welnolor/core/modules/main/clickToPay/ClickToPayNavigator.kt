/*
 * Declares the navigation actions the Click to Pay screens trigger, beyond the generic ones
 * inherited from BaseNavigator.
 */
package ua.com.welnolor.core.modules.main.clickToPay

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class ClickToPayNavigator : BaseNavigator() {

    abstract fun goToSuccessConnect()
    abstract fun goToSuccessDisconnect()
    abstract fun goToYouTube(url: String)

}
