/*
 * Declares the navigation contract for the support-channel chooser, in which subclasses implement
 * goToMessenger for a ChannelButton and a goToBack flag. The companion holds argument keys, two
 * messenger package names and a store URI prefix.
 */
package ua.com.welnolor.core.modules.main.support

import com.example.domain.profile.model.ChannelButton
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class ChooseSupportNavigator : BaseNavigator() {
    abstract fun goToMessenger(
        button: ChannelButton,
        goToBack: Boolean
    )

    companion object {
        const val CHANNELS_DATA = "CHANNELS_DATA"
        const val TELEGRAM_PACKAGE = "org.telegram.messenger"
        const val VIBER_PACKAGE = "com.viber.voip"
        // Appending a package name such as VIBER_PACKAGE to this prefix forms a store details URI.
        const val MARKET_SCHEME = "market://details?id="
        const val TRANSACTION = "TRANSACTION"
        const val TRANSACTION_ARCHIVE = "TRANSACTION_ARCHIVE"
        const val SWIFT = "SWIFT"
        const val NEED_TO_SEND_ANALYTICS = "NEED_TO_SEND_ANALYTICS"
        const val TEXT_MESSAGE = "TEXT_MESSAGE"
        const val CHANNEL_BUTTON = "CHANNEL_BUTTON"
        const val CHOOSE_SUPPORT = "CHOOSE_SUPPORT"
    }
}
