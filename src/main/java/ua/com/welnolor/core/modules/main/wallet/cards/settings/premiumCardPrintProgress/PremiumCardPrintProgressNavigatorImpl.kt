/*
 * Opens the success or warning fragment on the current activity through CoreManager. The message
 * goes in a bundle under TEXT, and for failures the title goes under TITLE.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress

import androidx.core.os.bundleOf
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.warningFragment.WarningFragment

class PremiumCardPrintProgressNavigatorImpl : PremiumCardPrintProgressNavigator() {


    override fun goToSuccess(message: String?) {
        val bundle = bundleOf("TEXT" to message)
        // If activity.get() returns null, no screen is shown and the call just returns.
        val currentActivity = activity.get() ?: return
        // Both screens use the same flags and slide animation; only the fragment class and the
        // bundle differ.
        CoreManager.showFragment(
            currentActivity,
            SuccessFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToFailedScreen(title: String, text: String?) {
        val bundle = bundleOf("TITLE" to title, "TEXT" to text)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            WarningFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

}
