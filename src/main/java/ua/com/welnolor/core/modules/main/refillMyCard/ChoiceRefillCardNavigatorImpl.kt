/*
 * Opens each refill-flow screen by packing its arguments into a Bundle and passing a fragment
 * class to CoreManager.showFragment. Every call uses the slide animation and the same leading
 * flags. The activity is reached through a reference that can be cleared. When it is gone, each
 * method returns without navigating. Frame content and transfer frames both open
 * ReplenishmentFrameFragment and differ only in their bundle key. The card-refill path builds its
 * own payment template before it opens the transfer screen.
 */
package ua.com.welnolor.core.modules.main.refillMyCard

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.branches.model.BankPointType
import com.example.domain.cardList.model.Card
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import com.example.domain.replenishment.model.ReplenishmentTemplate
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.main.map.MapFragment
import ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill.AnotherCardRefillFragment
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.ReplenishmentFrameFragment
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment
import ua.com.welnolor.core.modules.main.salary.choosePayment.SalaryFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsSuccessFragment

class ChoiceRefillCardNavigatorImpl : ChoiceRefillCardNavigator() {

    /**
     * Opens the same fragment as goToFrameForAnother. Only the key differs between the two
     * bundles: "frame_content" here, "frame_content_for_another" there.
     */
    override fun goFrameContent(
        frameContent: ReplenishmentFrameContent,
        type: TypePayment
    ) {

        val bundle = initBundle()
        bundle.putParcelable("frame_content", frameContent)
        bundle.putParcelable("type_payment", type)
        // If the activity reference has been cleared, the method returns silently: no screen opens
        // and nothing is reported.
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity, ReplenishmentFrameFragment::class.java,
            bundle,
            true, CoreManager.TypeAnim.slide, false, true
        )
    }

    override fun goToFrameForAnother(frameContent: GetTransferFrame, type: TypePayment) {
        val bundle = initBundle()
        bundle.putParcelable("frame_content_for_another", frameContent)
        bundle.putParcelable("type_payment", type)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity, ReplenishmentFrameFragment::class.java,
            bundle,
            true, CoreManager.TypeAnim.slide, false, true
        )
    }

    /**
     * Starts from a fresh Bundle instead of initBundle(), so only these three entries are passed.
     * The card and template may be null and are stored as null.
     */
    override fun goEnterSum(
        card: Card?,
        type: TypePayment,
        template: ReplenishmentTemplate?
    ) {
        val bundle = Bundle()
        bundle.putParcelable("current_card", card)
        bundle.putParcelable("type_payment", type)
        bundle.putParcelable("template", template)

        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity, AnotherCardRefillFragment::class.java,
            bundle,
            true, CoreManager.TypeAnim.slide, false, true
        )
    }

    override fun goToRefillCardInCash() {

        // Preselects terminals on the map. The stored value is whatever
        // BankPointType.TERMINAL.invoke() returns.
        val bundle = bundleOf("preselected_type" to BankPointType.TERMINAL.invoke())
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity, MapFragment::class.java,
            bundle,
            true, CoreManager.TypeAnim.slide, false, true
        )
    }

    /**
     * Passes a null bundle, so the transfers screen receives no arguments.
     */
    override fun goToUrgntTrn() {

        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity, MainTransfersFragment::class.java,
            null,
            true, CoreManager.TypeAnim.slide, false, true
        )
    }

    /**
     * Only the contents of initBundle() are sent. Nothing salary-specific is added.
     */
    override fun goToSalary() {
        val bundle = initBundle()
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity, SalaryFragment::class.java,
            bundle,
            true, CoreManager.TypeAnim.slide, false, true
        )
    }

    /**
     * The unit argument is unused. The title is read before the activity null check, so it may be
     * null, but the method then returns before showing anything. This call passes one more boolean
     * (false) than the frame calls.
     */
    override fun goToSuccess(unit: Unit) {
        val bundle = initBundle()
        bundle.putString("TITLE", activity.get()?.getString(R.string.happily))
        val currentActivity = this.activity.get() ?: return
        CoreManager.showFragment(
            currentActivity, CardSettingsSuccessFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Picks a sender from the P2P-payable cards. A card qualifies only if both its hashPan and its
     * refContract differ from the target's. For example, with a target of hashPan A and contract
     * R, a card with hashPan B and contract R is skipped. If no card qualifies, the sender hash
     * becomes the literal "UNSELECT_SENDER_CARD_ID".
     */
    override fun goToRefillCard(card: Card) {
        val bundle = Bundle()
        // first available card that is not the one being refilled
        val senderCard = CardFilterUtilsKt.getPayAvailableCardsP2p().firstOrNull { i ->
            i.hashPan != card.hashPan && i.refContract != card.refContract
        }
        // The template starts empty: id "0", no name, zero amount, marked as a refill. Only the
        // receiver is fixed, to the card being refilled.
        val template = PaymentTemplateInfo(
            id = "0", name = "",
            type =  "",
            receiverPan = card.hashPan,
            amount = 0.0,
            senderHashPan = senderCard?.hashPan ?: "UNSELECT_SENDER_CARD_ID",
            isRefill = true
        )
        // The template is the only entry in this bundle.
        bundle.putParcelable("template", template)
        val currentActivity = this.activity.get() ?: return
        CoreManager.showFragment(
            currentActivity, TransferToCardFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }
}
