/*
 * Opens the support-channel chooser screen, passing it the given channel data, through the
 * activity reference held by the base navigator.
 */
package ua.com.welnolor.utils.stub

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

open class StubNavigator : BaseNavigator() {

    /**
     * Does nothing when the activity is gone or is not a FragmentActivity, because the safe cast
     * then yields null.
     */
    fun goToSupport(channelsData: ChannelsData) {
        // The channel data reaches the fragment as a bundle argument under this key.
        val bundle = bundleOf("CHANNELS_DATA" to channelsData)
        val animation = CoreManager.TypeAnim.slide
        (activity.get() as? FragmentActivity)?.let { activity ->
            CoreManager.showFragment(
                activity,
                ChooseSupportFragment::class.java,
                bundle,
                true,
                animation,
                false,
                true,
                false
            )
        }
    }
}
