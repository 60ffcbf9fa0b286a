/*
 * Adds the market-opening action the installer screen needs on top of BaseNavigator.
 */
package ua.com.welnolor.core.modules.authorization.installer

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class CheckInstallerNavigator : BaseNavigator() {

    abstract fun goToMarket()
}
