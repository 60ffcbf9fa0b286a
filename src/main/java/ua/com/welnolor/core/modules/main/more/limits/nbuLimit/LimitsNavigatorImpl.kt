/*
 * Opens each limits-related screen by building that fragment's argument bundle and passing it to
 * CoreManager.showFragment. Every method first asks the base navigator for the hosting activity
 * and shows nothing when that reference yields null. All four calls pass the same animation and
 * flag arguments, so the only differences between them are the fragment class and the bundle
 * contents.
 */
package ua.com.welnolor.core.modules.main.more.limits.nbuLimit

import androidx.core.os.bundleOf
import com.example.domain.commonwallet.model.NewCardLimitModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.more.limits.instantTransferIban.InstantTransfersIbanFragment
import ua.com.welnolor.core.modules.main.more.limits.internetLimit.InternetLimitFragment
import ua.com.welnolor.core.modules.main.tariffs.details.TariffDetailsFragment
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData

class LimitsNavigatorImpl : LimitsNavigator() {

    override fun goToNbuLimits(lastUpdate: String?){
        // Unlike the other methods, this builds the bundle directly with bundleOf instead of
        // initBundle(). A null lastUpdate is still stored under "lastupdate", which
        // NbuLimitsFragment reads back as a string.
        val bundle = bundleOf("lastupdate" to lastUpdate)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                NbuLimitsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToInternetLImits(limits: NewCardLimitModel){
        val bundle = initBundle().apply {
            // The whole limit model goes to the internet limits screen as a Parcelable under
            // "CARD_LIMIT_MODEL".
            putParcelable("CARD_LIMIT_MODEL", limits)
        }
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                InternetLimitFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToInstantTransfersIban() {
        val bundle = initBundle()
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                InstantTransfersIbanFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToDetails(url: String, title: String) {
        val data = TariffDetailsData(title = title, url = url)
        // The details screen receives the title and URL wrapped in one TariffDetailsData under
        // "data", and HIDE_END_BUTTON is explicitly set to false.
        val bundle = initBundle().apply {
            putParcelable("data", data)
            putBoolean("HIDE_END_BUTTON", false)
        }
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                TariffDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }
}
