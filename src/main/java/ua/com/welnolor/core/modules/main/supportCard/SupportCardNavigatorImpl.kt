/*
 * Opens the support-card success and warning screens through CoreManager, packing each screen's
 * arguments into a bundle from initBundle.
 */
package ua.com.welnolor.core.modules.main.supportCard

import com.example.domain.virtualCard.models.StateSupportCardOpen
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.supportCard.success.SupportCardSuccessFragment
import ua.com.welnolor.core.modules.main.supportCard.warning.SupportCardWarningFragment

class SupportCardNavigatorImpl : SupportCardNavigator() {

    override fun goToSuccess(cardOpen: StateSupportCardOpen) {
        val bundle = initBundle()
        // The bundle keys are the contract with the fragment that receives the bundle, so renaming
        // one here alone loses the value.
        bundle.putParcelable("CARD_OPEN_KEY", cardOpen)
        // If the activity reference yields null, the call returns quietly and nothing is shown.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            SupportCardSuccessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Same flow as goToSuccess, with the title and text passed as plain strings under their own
     * keys.
     */
    override fun goWarning(title: String, text: String) {
        val bundle = initBundle()
        bundle.putString("TITLE", title)
        bundle.putString("TEXT", text)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            SupportCardWarningFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
