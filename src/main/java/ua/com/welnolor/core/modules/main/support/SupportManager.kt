/*
 * Holds one support channel button for the whole process and opens the support chooser for it.
 * Callers set channel first. Then goToMessenger shows ChooseSupportFragment through CoreManager,
 * passing the stored button and optional text as extras.
 */
package ua.com.welnolor.core.modules.main.support

import android.app.Activity
import android.os.Bundle
import com.example.domain.profile.model.ChannelButton
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.support.models.SupportButtons

object SupportManager {

    private var channelButton: ChannelButton? = null

    var channel: ChannelButton?
        get() = channelButton
        /**
         * Only the setter is synchronized, and the getter reads the field without a lock.
         */
        @Synchronized set(value) {
            channelButton = value
        }

    fun haveChannel(): Boolean {
        // Returns true only when the stored alias matches a SupportButtons entry, and a null
        // channel looks up a null alias.
        return SupportButtons.getByAlias(channelButton?.alias) != null
    }

    fun goToMessenger(activity: Activity?) {
        goToMessenger(activity, null)
    }

    fun goToMessenger(activity: Activity?, text: String?) {
        // With no stored button, nothing is opened.
        channelButton?.let { openMessenger(activity = activity, button = it, text = text) }
    }

    private fun openMessenger(activity: Activity?, button: ChannelButton, text: String?) {
        activity?.let {
            val extras = Bundle()
            // The button and the text travel under these keys, and the text may be null.
            extras.putParcelable("CHANNEL_BUTTON", button)
            extras.putString("TEXT_MESSAGE", text)
            CoreManager.showFragment(activity, ChooseSupportFragment::class.java, extras)
        }
    }
}
