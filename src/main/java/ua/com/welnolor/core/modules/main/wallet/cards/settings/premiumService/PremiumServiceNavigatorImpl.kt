/*
 * Opens the tariffs screen over the current activity through CoreManager with a slide animation.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService

import androidx.fragment.app.FragmentActivity
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.tariffs.TariffsFragment

class PremiumServiceNavigatorImpl : PremiumServiceNavigator() {
    override fun goToTariffs() {
        // Does nothing when the activity reference has been cleared.
        val currentActivity: FragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            TariffsFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
