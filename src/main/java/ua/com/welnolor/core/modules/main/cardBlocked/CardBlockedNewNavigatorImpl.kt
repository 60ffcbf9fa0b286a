/*
 * Implements the blocked-card navigator. Each route packs its inputs into a Bundle under string
 * keys, which must match the keys the target screen reads, and then pushes that screen through
 * CoreManager.showFragment. Most routes pass the same flag pattern to showFragment;
 * goToCardCreated, goToCardNoTok and goToInfoAddress change some of those flags. Every route first
 * reads the activity from the base navigator and does nothing if it is gone. goToPdfPreView shows
 * a dialog through the activity's fragment manager instead.
 */
package ua.com.welnolor.core.modules.main.cardBlocked

import android.os.Bundle

import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.profile.model.ChannelsData
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.virtualCard.models.CardAndAccountModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.cardBlocked.dialog.PdfPreviewDialog
import ua.com.welnolor.core.modules.main.card_reissue.CardNoTokenFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardReissueCreatedFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardTypeChooseFragment
import ua.com.welnolor.core.modules.main.card_reissue.NpAdressInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.ReissueProcessFragment
import ua.com.welnolor.core.modules.main.card_reissue.ResultReissueScreen
import ua.com.welnolor.core.modules.main.card_reissue.SystemsCheckFragment
import ua.com.welnolor.core.modules.main.card_reissue.VirtualReissueInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.WarningCardReissueFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardFragment
import ua.com.welnolor.core.modules.main.refillMyCard.cash.RefillInCashFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.ukrainianPayment.TemplateFragment
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

class CardBlockedNewNavigatorImpl : CardBlockedNewNavigator() {

    companion object {
        /**
         * This is always true and is sent only to the cash refill screen, under the key
         * IS_FROM_BLOCKED.
         */
        private const val IS_OPEN_FROM_BLOCKED = true

    }

    override fun goToRefillCardInCash(type: BankPointType?) {
        val bundle = bundleOf(
            Pair("BANK_POINT_TYPE", type),
            Pair("IS_FROM_BLOCKED", IS_OPEN_FROM_BLOCKED),
        )
        // The bundle is built before this check, but nothing is shown when the activity reference
        // is empty.
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            RefillInCashFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToInfo(text: String?) {
        // A null text is stored as an empty string, so the warning screen always receives a
        // String.
        val bundle = bundleOf(Pair("TEXT", text.orEmpty()))
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            WarningCardReissueFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToCardCreated(
        data: CardCreate,
        cardId: String?,
        system: String,
        card: Card?,
        chack: CardReissueCheck?,
    ) {
        // create_data, check_data, card_id and system_data are shared with goToProcces and
        // goToCardNoTok. Null check or card values are stored as null parcelables.
        val bundle = Bundle().apply {
            putParcelable("create_data", data)
            putParcelable("check_data", chack)
            putString("card_id", cardId)
            putParcelable("card_to_design", card)
            putString(
                "system_data",
                system
            )
        }
        val activity = activity.get() ?: return
        // Unlike most routes, this call passes true as the sixth argument to showFragment.
        CoreManager.showFragment(
            activity,
            CardReissueCreatedFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false,
        )
    }

    override fun goToProcces(
        data: CardCreate?,
        cardId: String?,
        system: String,
        chack: CardReissueCheck?,
    ) {
        val bundle = Bundle().apply {
            putParcelable("create_data", data)
            putString("card_id", cardId)
            putParcelable("check_data", chack)
            putString("system_data", system)
        }
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ReissueProcessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToCardNoTok(
        data: CardCreate,
        cardId: String?,
        system: String,
        card: Card?,
        chack: CardReissueCheck?,
    ) {
        // This uses the same keys as goToCardCreated but opens CardNoTokenFragment.
        val bundle = Bundle().apply {
            putParcelable("create_data", data)
            putString("card_id", cardId)
            putParcelable("check_data", chack)
            putParcelable("card_to_design", card)
            putString(
                "system_data",
                system
            )
        }
        val activity = activity.get() ?: return
        // This call passes false as the fourth argument and true as the sixth, the same
        // combination as goToInfoAddress.
        CoreManager.showFragment(
            activity,
            CardNoTokenFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false,
        )
    }

    override fun goToCardTypeCheck(data: CardReissueCheck, cardNumb: String?, card: Card?) {
        // card_id is taken from the card itself, so a null card gives a null id. The card number
        // is passed separately.
        val bundle = bundleOf(
            Pair("check_data", data),
            Pair("card_id", card?.id),
            Pair("card_to_design", card),
            Pair("card_number", cardNumb),
        )
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            CardTypeChooseFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToCardCreatedReal(
        data: CardReissueCheck,
        system: String,
        card: Card?,
        cardNumber: String?,
        changeAddress: Boolean
    ) {
        // The key "is_change_adress" is spelled this way and must match exactly what
        // ResultReissueScreen reads.
        val bundle = bundleOf(
            Pair("check_data", data),
            Pair("card_number", cardNumber),
            Pair("is_change_adress", changeAddress),
            Pair("card_id", card?.id),
            Pair("card_to_design", card),
            Pair(
                "system_data",
                system
            )
        )
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ResultReissueScreen::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToInfoAddress(address: String?, card: Card?) {
        // Both values may be null and are stored as null.
        val bundle = bundleOf(Pair("address", address), Pair("card_to_design", card))
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            NpAdressInfoFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false,
        )
    }

    override fun goToInfoVirtual(data: CardReissueCheck, cardId: String) {
        // The check result and card id are the only inputs the virtual reissue info screen
        // receives.
        val bundle = bundleOf(Pair("check_data", data), Pair("card_id", cardId))
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            VirtualReissueInfoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToRefillCardTemplates() {
        // The bundle starts from the base navigator's initBundle(), and nothing is added to it
        // here.
        val bundle = initBundle()
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ChoiceRefillCardFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToUkrainianPayment() {
        // The initBundle() contents are extended with the payment type PAYMENT_IN_UKRAINE under
        // "PrePayCardsType".
        val bundle = initBundle().apply {
            putParcelable("PrePayCardsType", PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE)
        }
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            TemplateFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToSupport(channelsData: ChannelsData) {
        // The channels data is passed to the support chooser under "CHANNELS_DATA".
        val bundle = bundleOf(Pair("CHANNELS_DATA", channelsData))
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToVirtualCardScreen(cardAccount: CardAndAccountModel) {
        // The card and account model is passed under "card_account" to the new card chooser.
        val bundle = bundleOf(
            Pair("card_account", cardAccount),
        )
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ChooseNewCardFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToCheckPaySystem(data: CardReissueCheck, cardId: String) {
        val bundle = Bundle().apply {
            putParcelable("check_data", data)
            // The PIN step flag is always false on this route.
            putBoolean("is_need_set_pin", false)
            putString("card_id", cardId)
        }
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            SystemsCheckFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false,
        )
    }

    override fun goToPdfPreView(url: String) {
        // The dialog gets the URL under "url_pdf" and "download_pdf" set to true, and is shown
        // with the tag "PdfPreviewDialog". If the activity is gone, nothing is shown.
        activity.get()?.let { activity ->

            activity.supportFragmentManager?.let { fm ->
                PdfPreviewDialog().apply {
                    arguments = Bundle().apply {
                        putString("url_pdf", url)
                        putBoolean("download_pdf", true)
                    }
                }.show(fm, "PdfPreviewDialog")
            }
        }
    }
}
