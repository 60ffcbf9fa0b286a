/*
 * Carries out each card navigation action by packing its model into a Bundle and having
 * CoreManager show the target fragment with a slide animation. The Vygoda cashback action is the
 * exception: it fills a VygodaBarcodeDialog's arguments and shows the dialog through the
 * activity's support fragment manager. Every action reads activity first and does nothing when
 * get() yields null, so calls made without an activity show nothing.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.debit.model.DebitModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.vip.model.AirportServicesModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel
import ua.com.welnolor.core.modules.main.bolt.BoltInfoFragment
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.info.DiiaProgramsInfoFragment
import ua.com.welnolor.core.modules.main.discount.ABDiscountFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.barcode.VygodaBarcodeDialog
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.tariffs.VirtualCardTariffsFragment
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.AirportServicesFragment
import ua.com.welnolor.core.modules.main.wallet.creditLimit.RepaymentCreditLimitInfoFragment

class CardNavigatorImpl : CardNavigator() {
    override fun goToDiscount(card: Card) {
        val b = Bundle()
        // The card goes into the bundle under the key current_card for ABDiscountFragment.
        b.putParcelable("current_card", card)
        val anim = CoreManager.TypeAnim.slide
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(fragmentActivity, ABDiscountFragment::class.java, b, true, anim, false, true, false)
    }

    /**
     * Opens RepaymentCreditLimitInfoFragment with the debt under DEBTMODEL_KEY and currentCard
     * under card. goToDebtsNew sends the same keys to the same fragment, but it starts from
     * initBundle() instead of an empty Bundle.
     */
    override fun goToDebts(debt: DebitModel) {
        val b = Bundle()
        b.putParcelable("DEBTMODEL_KEY", debt)
        // currentCard is read when this runs, so the fragment receives whatever card the navigator
        // holds at that moment.
        b.putParcelable("card", currentCard)
        val anim = CoreManager.TypeAnim.slide
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(fragmentActivity, RepaymentCreditLimitInfoFragment::class.java, b, true, anim,
            false, true, false)
    }

    override fun goToAirportServices(airportServices: AirportServicesModel) {
        // bundleOf throws IllegalArgumentException if the model's type is not one a Bundle can
        // hold.
        val b = bundleOf("AIRPORT_SERVICES" to airportServices)
        val anim = CoreManager.TypeAnim.slide
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(fragmentActivity, AirportServicesFragment::class.java, b, true, anim, false, true,
            false)
    }

    override fun goToVygodaCashback(info: LoyaltyProgramVygodaPoints) {
        val dialog = VygodaBarcodeDialog()
        // The barcode, active bonuses and inactive bonuses go under BARCODE, ACTIVE_SCORES and
        // INACTIVE_SCORES.
        dialog.arguments = bundleOf(
            "BARCODE" to info.barcode,
            "ACTIVE_SCORES" to info.bonusesActive,
            "INACTIVE_SCORES" to info.bonusesDeactive
        )
        // The dialog is built before this check, so if the activity is null it is discarded
        // without being shown.
        activity.get()?.let { context ->
            VygodaBarcodeDialog.showDialog(dialog, context.supportFragmentManager)
        }
    }

    override fun openVygoda(openVgodaModel: OpenVygodaModel) {
        // The model's virtual card goes under CARD and its card info under virtual_card_info for
        // VirtualCardTariffsFragment.
        val b = bundleOf(
            "CARD" to openVgodaModel.virtualCard,
            "virtual_card_info" to openVgodaModel.virtualCardInfo
        )
        val anim = CoreManager.TypeAnim.slide
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(fragmentActivity, VirtualCardTariffsFragment::class.java, b, true, anim, false,
            true, false)
    }

    override fun goToDebtsNew(debt: DebitModel) {
        // Starts from initBundle() rather than an empty Bundle, so whatever that returns is
        // extended with the debt and the card.
        val b = initBundle()
        b.putParcelable("DEBTMODEL_KEY", debt)
        b.putParcelable("card", currentCard)
        val anim = CoreManager.TypeAnim.slide
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(fragmentActivity, RepaymentCreditLimitInfoFragment::class.java, b, true, anim,
            false, true, false)
    }

    override fun goToBoltInfo() {
        val anim = CoreManager.TypeAnim.slide
        val fragmentActivity = activity.get() ?: return
        // BoltInfoFragment gets null in place of a bundle, because this action carries no data.
        CoreManager.showFragment(fragmentActivity, BoltInfoFragment::class.java, null, true, anim, false, true, false)
    }

    override fun goToDiiaProgramsInfo(url: String) {
        // The URL goes under INFO_PAGE_URL for DiiaProgramsInfoFragment.
        val b = bundleOf("INFO_PAGE_URL" to url)
        val anim = CoreManager.TypeAnim.slide
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(fragmentActivity, DiiaProgramsInfoFragment::class.java, b, true, anim, false, true,
            false)
    }
}
