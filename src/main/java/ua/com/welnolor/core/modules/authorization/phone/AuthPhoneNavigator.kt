/*
 * Base navigator extended with showing the installer check and opening a link.
 */
package ua.com.welnolor.core.modules.authorization.phone

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class AuthPhoneNavigator : BaseNavigator() {
    abstract fun goToCheckInstaller()
    abstract fun goToLink(link: String)
}
