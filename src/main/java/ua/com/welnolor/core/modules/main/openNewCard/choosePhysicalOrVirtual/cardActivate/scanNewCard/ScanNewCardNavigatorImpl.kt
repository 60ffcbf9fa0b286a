/*
 * Navigates from the card scan step to the card number check screen. Each method packs its
 * arguments into a bundle and passes it to CoreManager.showFragment with the same slide animation
 * and flags. When activity.get() returns null, nothing is shown.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.example.domain.confirm.model.BaseConfirm
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment.CardNumberCheckFragment

class ScanNewCardNavigatorImpl : ScanNewCardNavigator() {
    override fun goToCardActivate(cardInfo: BaseConfirm?) {
        // With no activity available, the navigation is skipped silently.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CardNumberCheckFragment::class.java,
            bundleOf("info" to cardInfo),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToCardActivateNumb(
        cardInfo: BaseConfirm?,
        newCardNumber: String?,
        virtualCard: CardData?,
        paymentSystem: List<String>?,
    ) {
        // The keys "info", "card" and "payment_system" match the keys InstructionFragment reads
        // from its own arguments, so the same values can be passed along the flow.
        val bundle = bundleOf(
            "info" to cardInfo,
            "card_number_new" to newCardNumber,
            "card" to virtualCard,
            "payment_system" to paymentSystem
        )
        // The bundle is built before this check, so it is simply discarded when there is no
        // activity.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CardNumberCheckFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }
}
