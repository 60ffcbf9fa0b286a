/*
 * Declares the single navigation call the demo more-services screen uses to open the abroad
 * screen.
 */
package ua.com.welnolor.core.modules.demo.more

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class DemoMoreServicesNavigator : BaseNavigator() {
    abstract fun goToAbroad()
}
