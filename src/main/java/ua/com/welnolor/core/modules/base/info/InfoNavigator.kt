/*
 * Declares the navigation contract for info screens, adding a way to open support with channel
 * data.
 */
package ua.com.welnolor.core.modules.base.info

import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class InfoNavigator : BaseNavigator() {

    abstract fun goToSupport(channelsData: ChannelsData)
}
