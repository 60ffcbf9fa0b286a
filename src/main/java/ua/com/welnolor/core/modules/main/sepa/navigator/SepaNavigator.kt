/*
 * Contract for SEPA screen transitions: one to the info screen and one to the transfers archive.
 */
package ua.com.welnolor.core.modules.main.sepa.navigator

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class SepaNavigator: BaseNavigator() {
    abstract fun goToInfo()
    abstract fun goToArchive()
}
