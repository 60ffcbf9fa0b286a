/*
 * Implements each navigation call the same way: it packs the arguments into a Bundle under fixed
 * string keys and passes a fragment class to CoreManager.showFragment with the slide animation and
 * an identical list of flags. Each call returns without navigating when activity.get() yields
 * null. The keys are the only link to the target fragments, so they must match what those
 * fragments read.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual

import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.SetPinText

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard.ScanNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.instructionScreen.InstructionFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.warningFragment.WarningFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.cardDesign.VirtualCardDesignFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.success.SuccessFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.withGooglePay.VirtualCardTokenizedFragment

class ChoosePhysicalOrVirtualCardNavigatorImpl: ChoosePhysicalOrVirtualCardNavigator() {

    /**
     * The SetPinModel goes under "CARD" and the Card goes under "MAIN_CARD". The key names do not
     * follow the parameter names, so check both sides before renaming.
     */
    override fun goToCardTokenized(model: SetPinModel?, card: Card?, system: String?) {
        val bundle =
            bundleOf(
                "CARD" to model,
                "MAIN_CARD" to card,
                "SYSTEM_DATA" to system
            )
        val typeAnim = CoreManager.TypeAnim.slide
        // Every method passes the same arguments after the bundle, so the screens differ only by
        // fragment class and bundle contents.
        CoreManager.showFragment(activity.get() ?: return, VirtualCardTokenizedFragment::class.java, bundle, false, typeAnim, false, true, false)
    }

    override fun goToSelectDesign(card: Card?, system: String, imagePath: String?) {
        val bundle =
            bundleOf(
                "MAIN_CARD" to card,
                "SYSTEM_DATA" to system,
                "CARD_IMAGE_PATH" to imagePath
            )
        val typeAnim = CoreManager.TypeAnim.slide
        CoreManager.showFragment(activity.get() ?: return, VirtualCardDesignFragment::class.java, bundle, false, typeAnim, false, true, false)
    }

    /**
     * Only the title and the text of SetPinText are copied. A null message puts null under both
     * keys rather than leaving them out.
     */
    override fun goToFailedScreen(message: SetPinText?, imagePath: String?) {
        val bundle =
            bundleOf(
                "TITLE" to message?.title,
                "TEXT" to message?.text,
                "CARD_IMAGE_PATH" to imagePath
            )
        val typeAnim = CoreManager.TypeAnim.slide
        CoreManager.showFragment(activity.get() ?: return, WarningFragment::class.java, bundle, false, typeAnim, false, true, false)
    }

    /**
     * Uses the same three keys as goToSelectDesign, so the success and design screens receive
     * bundles of the same shape.
     */
    override fun goToSuccess(card: Card?, system: String, imagePath: String?) {
        val bundle =
            bundleOf(
                "MAIN_CARD" to card,
                "SYSTEM_DATA" to system,
                "CARD_IMAGE_PATH" to imagePath
            )
        val typeAnim = CoreManager.TypeAnim.slide
        CoreManager.showFragment(activity.get() ?: return, SuccessFragment::class.java, bundle, false, typeAnim, false, true, false)
    }

    /**
     * Uses lowercase keys, unlike the virtual-card screens above. Its bundle is the same as the
     * one goToInstruction builds; only the fragment differs.
     */
    override fun goToCardScan(info: BaseConfirm, virtualCard: CardData?, paymentSystem: List<String>?) {
        val bundle =
            bundleOf(
                "info" to info,
                "card" to virtualCard,
                "payment_system" to paymentSystem,
            )
        val typeAnim = CoreManager.TypeAnim.slide
        CoreManager.showFragment(activity.get() ?: return, ScanNewCardFragment::class.java, bundle, false, typeAnim, false, true, false)
    }

    override fun goToInstruction(info: BaseConfirm, virtualCard: CardData?, paymentSystem: List<String>?) {
        val bundle =
            bundleOf(
                "info" to info,
                "card" to virtualCard,
                "payment_system" to paymentSystem,
            )
        val typeAnim = CoreManager.TypeAnim.slide
        CoreManager.showFragment(activity.get() ?: return, InstructionFragment::class.java, bundle, false, typeAnim, false, true, false)
    }

}
