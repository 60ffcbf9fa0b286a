/*
 * Implements the card-number check navigation by packing each screen's arguments into a Bundle and
 * opening the matching fragment through CoreManager.showFragment on the activity held in activity.
 * All four methods follow one pattern: build the bundle with string keys, then show the fragment
 * with a slide animation and the same boolean flags. When activity.get() returns null, the bundle
 * is built but nothing is shown and no error is raised. Null arguments are still stored under
 * their keys, as null values.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment

import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.SetPinText
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.warningFragment.WarningFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.cardDesign.VirtualCardDesignFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.success.SuccessFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.withGooglePay.VirtualCardTokenizedFragment

class CardNumberCheckNavigatorImpl() : CardNumberCheckNavigator() {

    override fun goToCardTokenized(model: SetPinModel?, card: Card?, system: String?) {
        // The SetPinModel goes under "CARD" and the Card under "MAIN_CARD", so whatever reads this
        // bundle must use those exact keys.
        val bundle =
            bundleOf(
                "CARD" to model,
                "MAIN_CARD" to card,
                "SYSTEM_DATA" to system
            )
        activity.get()?.let {
            // Every method here passes the same flags (false, false, true, false) and the same
            // slide animation. Their meaning is defined in CoreManager, so changing them here
            // changes only this one transition.
            CoreManager.showFragment(
                it,
                VirtualCardTokenizedFragment::class.java,
                bundle,
                false,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToSelectDesign(card: Card?, system: String, imagePath: String?) {
        val bundle =
            bundleOf(
                "MAIN_CARD" to card,
                "SYSTEM_DATA" to system,
                "CARD_IMAGE_PATH" to imagePath
            )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                VirtualCardDesignFragment::class.java,
                bundle,
                false,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    /**
     * The SetPinText is split into its title and text before it is stored. When message is null,
     * both "TITLE" and "TEXT" hold null rather than being left out.
     */
    override fun goToFailedScreen(message: SetPinText?, imagePath: String?) {
        val bundle =
            bundleOf(
                "TITLE" to message?.title,
                "TEXT" to message?.text,
                "CARD_IMAGE_PATH" to imagePath
            )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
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

    /**
     * Builds the same three keys as goToSelectDesign; only the target fragment, SuccessFragment,
     * differs.
     */
    override fun goToSuccess(card: Card?, system: String, imagePath: String?) {
        val bundle =
            bundleOf(
                "MAIN_CARD" to card,
                "SYSTEM_DATA" to system,
                "CARD_IMAGE_PATH" to imagePath
            )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                SuccessFragment::class.java,
                bundle,
                false,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }
}
