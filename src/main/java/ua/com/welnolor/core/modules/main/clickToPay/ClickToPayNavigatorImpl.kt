/*
 * Implements Click to Pay navigation against the activity held weakly by the base navigator. Both
 * success actions open the shared success info screen with a title and text bundle, and the video
 * action opens the given link.
 */
package ua.com.welnolor.core.modules.main.clickToPay

import androidx.core.os.bundleOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.mainInfoFragment.SuccessInfoFragment
import ua.com.welnolor.utils.extensions.openLink

class ClickToPayNavigatorImpl() : ClickToPayNavigator() {

    /**
     * Strings are resolved before the activity check, so the bundle is built even when no activity
     * is attached.
     */
    override fun goToSuccessConnect() {
        val bundle = bundleOf(
            "TITLE" to CoreManager.getString(R.string.cl_to_pay_success_connect_title),
            "TEXT" to CoreManager.getString(R.string.cl_to_pay_success_connect_text),
        )

        // When the weak activity reference has been cleared the call silently does nothing; the
        // positional flags are the same as in goToSuccessDisconnect.
        activity.get()?.apply {
            CoreManager.showFragment(
                this,
                SuccessInfoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToSuccessDisconnect() {
        val bundle = bundleOf(
            "TITLE" to CoreManager.getString(R.string.cl_to_pay_success_disconnect_title),
            "TEXT" to CoreManager.getString(R.string.cl_to_pay_success_disconnect_text),
        )

        activity.get()?.apply {
            CoreManager.showFragment(
                this,
                SuccessInfoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToYouTube(url: String) {
        activity.get()?.openLink(url)
    }

}
