/*
 * Declares the two forward transitions the subscriptions list needs, on top of the back navigation
 * inherited from BaseNavigator.
 */
package ua.com.welnolor.core.modules.main.subscriptions

import com.example.domain.subscriptions.model.SubscriptionDataInfo
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class SubscriptionsNavigator : BaseNavigator() {

    abstract fun goToInfo(url: String)
    abstract fun goToSubscriptionDetails(item: SubscriptionDataInfo)
}
