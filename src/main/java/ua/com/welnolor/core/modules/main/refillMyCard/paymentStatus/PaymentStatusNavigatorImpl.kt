/*
 * Opens the support-channel chooser by putting the channel data in a bundle under CHANNELS_DATA
 * and showing ChooseSupportFragment through CoreManager with a slide animation.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus

import androidx.core.os.bundleOf
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

class PaymentStatusNavigatorImpl : PaymentStatusNavigator() {
    override fun goToSupport(channelsData: ChannelsData) {
        val args = bundleOf(
            "CHANNELS_DATA" to channelsData
        )
        // If the held activity reference is empty, no screen is opened.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            ChooseSupportFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
