/*
 * Declares the navigation steps of the greeting flyer flow as abstract methods on top of
 * BaseNavigator. The fill-message and success steps take the data their next screen needs.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.model.GreetingFlyerData
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.model.GreetingFlyerCreated

abstract class GreetingFlyerNavigator : BaseNavigator() {
    abstract fun goToCreate()
    abstract fun goToFillMessage(flyerData: GreetingFlyerData)
    abstract fun goToFillMessageStNicholas(flyerData: GreetingFlyerData)
    abstract fun goToSuccess(createdFlyer: GreetingFlyerCreated)
}
