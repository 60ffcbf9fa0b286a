/*
 * Navigation this screen needs: base navigation plus opening support with given channel data.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus

import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class PaymentStatusNavigator : BaseNavigator() {
    abstract fun goToSupport(channelsData: ChannelsData)
}
