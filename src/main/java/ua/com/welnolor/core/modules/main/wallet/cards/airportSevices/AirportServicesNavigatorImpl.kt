/*
 * Opens AirportsInfoFragment with a slide animation, passing the URL in its arguments under the
 * key "url".
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices

import androidx.core.os.bundleOf

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.info.AirportsInfoFragment

class AirportServicesNavigatorImpl : AirportServicesNavigator() {
    override fun goToInfo(url: String) {
        val bundle = bundleOf("url" to url)
        // Does nothing if the activity reference has already been cleared.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            AirportsInfoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
