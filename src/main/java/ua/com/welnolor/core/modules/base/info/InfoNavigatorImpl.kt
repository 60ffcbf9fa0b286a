/*
 * Opens the support-choice screen through CoreManager and passes it the given channel data in a
 * bundle.
 */
package ua.com.welnolor.core.modules.base.info

import androidx.core.os.bundleOf

import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

class InfoNavigatorImpl : InfoNavigator() {

    override fun goToSupport(channelsData: ChannelsData) {
        // The key is a plain literal, so the screen that reads this bundle must use the same
        // string.
        val bundle = bundleOf("CHANNELS_DATA" to channelsData)
        // If the activity is no longer available, navigation is skipped without error.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
