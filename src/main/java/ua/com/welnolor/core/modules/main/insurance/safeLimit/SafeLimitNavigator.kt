/*
 * Declares the navigation actions the safe limit screens can ask for: a success screen with a
 * title, an in-progress insurance screen, and support channels.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit

import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class SafeLimitNavigator: ButtonNavigator() {
    abstract fun goToSuccessFragment(title: String)
    abstract fun goToInProgress(inProgress: BaseCaskoInProgressModel)
    abstract fun goToSupport(channelsData: ChannelsData)
}
