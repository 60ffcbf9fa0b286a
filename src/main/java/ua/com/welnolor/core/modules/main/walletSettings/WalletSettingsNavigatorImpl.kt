/*
 * Performs wallet settings navigation on the current FragmentActivity: links go to openLink, and
 * currency exchange is shown as CurrencyExchangeFragment via CoreManager with a slide animation.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import androidx.fragment.app.FragmentActivity

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeFragment
import ua.com.welnolor.utils.extensions.openLink

class WalletSettingsNavigatorImpl : WalletSettingsNavigator() {

    override fun openDeepLink(link: String) {
        // A missing reference or a host that is not a FragmentActivity yields null, so the link is
        // ignored.
        val activity = activity?.get() as? FragmentActivity

        if (activity != null) {
            activity.openLink(link)
        }
    }

    override fun goToCurrencyExchange() {
        val bundle = initBundle()
        val slide = CoreManager.TypeAnim.slide
        // Returns without showing anything when no FragmentActivity is available.
        val activity = activity?.get() as? FragmentActivity ?: return

        CoreManager.showFragment(
            activity,
            CurrencyExchangeFragment::class.java,
            bundle,
            true,
            slide,
            false,
            true,
            false
        )
    }
}
