/*
 * Turns card-settings actions into screen changes. Each navigation method packs its arguments into
 * a Bundle under string keys, then passes a fragment class, that bundle and a fixed set of flags
 * to CoreManager.showFragment, using the activity held by the CardSettingsNavigator base. When
 * that activity reference yields null, the method returns without showing anything, and the caller
 * gets no signal. A few methods leave the fragment flow: sendToEmail and forwardRequisite start
 * external apps through intents, and showTopUpCardByLink opens a dialog through the activity's
 * supportFragmentManager. The class keeps no state of its own, so calls may come in any order, and
 * each fragment-opening call reads the inherited activity reference afresh.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf

import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.commonwallet.model.ButtonReopenCardModel
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.commonwallet.model.VipCardService
import com.example.domain.p2p.model.P2pAliasModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.card_reissue.ActivationInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardNoTokenFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardNumberManualInputFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardReissueCreatedFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardTypeChooseFragment
import ua.com.welnolor.core.modules.main.card_reissue.NpAdressInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.ReissueProcessFragment
import ua.com.welnolor.core.modules.main.card_reissue.ResultReissueScreen
import ua.com.welnolor.core.modules.main.card_reissue.SystemsCheckFragment
import ua.com.welnolor.core.modules.main.card_reissue.SystemsCheckRealFragment
import ua.com.welnolor.core.modules.main.card_reissue.VirtualReissueInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.WarningCardReissueFragment
import ua.com.welnolor.core.modules.main.card_reissue.atb_activation.ActivationInfoAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.clickToPay.add.ClickToPayAddFragment
import ua.com.welnolor.core.modules.main.clickToPay.settings.ClickToPaySettingsFragment
import ua.com.welnolor.core.modules.main.deposits.warning.WarningFragment
import ua.com.welnolor.core.modules.main.digital_skin.CardDigitalSkinFragmentNew
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoFragment
import ua.com.welnolor.core.modules.main.order_cash.manual.OrderCashFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.tariffs.details.TariffDetailsFragment
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData
import ua.com.welnolor.core.modules.main.transferToCard.alias.P2pAliasFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.TopUpCardByLinkDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.KidCardSettingFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress.PremiumCardPrintProgressFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService.PremiumServiceFragment

/**
 * Extends CardSettingsNavigator and fills in each of its navigation hooks; the only shared
 * dependency is the inherited activity reference, which must still resolve when a method runs.
 */
class CardSettingsNavigatorImpl : CardSettingsNavigator() {
    override fun goToCardActivate(cardNumber: String) {
        // The bundle is built before the activity check, so a missing activity wastes only this
        // allocation. Bundle keys are matched by exact string, so renaming card_number here
        // without changing the reading side leaves that argument absent there.
        val bundle = Bundle().apply { putString("card_number", cardNumber) }
        // A null activity ends the call quietly; nothing is thrown and no screen opens.
        val fragmentActivity = activity.get() ?: return
        // This is the flag set most methods here use: true, slide animation, false, true, false.
        // Compare goToInfoAddress and goToCardNoTok, which swap the first and third booleans, and
        // goToCardCreated, which sets the third to true.
        CoreManager.showFragment(
            fragmentActivity, CardNumberManualInputFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToAtbActivation(scsKey: String, cardActivationType: ActivationCardType) {
        val bundle = Bundle().apply {
            putString("REF_SCS", scsKey)
            // ActivationCardType is stored with putParcelable, so it must stay Parcelable for this
            // call to compile.
            putParcelable("card_activation_type", cardActivationType)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ActivationInfoAtbFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToAddClickToPay(url: String?) {
        // Starts from initBundle() instead of a fresh Bundle, so whatever that helper supplies
        // travels alongside video_url. A null url is stored as a null String under the key.
        val bundle = initBundle().apply { putString("video_url", url) }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ClickToPayAddFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToClickToPaySettings() {
        // The settings screen receives only what initBundle() provides; no extra keys are added.
        val bundle = initBundle()
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ClickToPaySettingsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCardActivateInfo(cardNumber: String, cardId: String?, scsKey: String) {
        val bundle = Bundle().apply {
            putString("card_number", cardNumber)
            // cardId is nullable, and a null value is still written, so the key exists but maps to
            // null.
            putString("card_id", cardId)
            putString("REF_SCS", scsKey)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ActivationInfoFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToInfoAddress(address: String?, card: Card?) {
        val bundle = Bundle().apply {
            putString("address", address)
            putParcelable("card_to_design", card)
        }
        val fragmentActivity = activity.get() ?: return
        // Unlike most methods here, this one passes false as the first flag and true as the third.
        CoreManager.showFragment(
            fragmentActivity, NpAdressInfoFragment::class.java, bundle,
            false, CoreManager.TypeAnim.slide, true, true, false
        )
    }

    override fun goToCardCreated(
        data: CardCreate,
        cardId: String?,
        system: String,
        card: Card?,
        chack: CardReissueCheck?,
    ) {
        // check_data and card_to_design may be null, since chack and card are nullable;
        // create_data and system_data always carry non-null values.
        val bundle = Bundle().apply {
            putParcelable("create_data", data)
            putParcelable("check_data", chack)
            putString("card_id", cardId)
            putParcelable("card_to_design", card)
            putString("system_data", system)
        }
        val fragmentActivity = activity.get() ?: return
        // The third flag is true here, while the first stays true, a combination used by no other
        // method in this class.
        CoreManager.showFragment(
            fragmentActivity, CardReissueCreatedFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, true, true, false
        )
    }

    override fun goToCardNoTok(
        data: CardCreate,
        cardId: String?,
        system: String,
        card: Card?,
        chack: CardReissueCheck?,
    ) {
        // Carries the same five keys as goToCardCreated, so both target screens can be fed from
        // one set of reissue results.
        val bundle = Bundle().apply {
            putParcelable("create_data", data)
            putString("card_id", cardId)
            putParcelable("check_data", chack)
            putParcelable("card_to_design", card)
            putString("system_data", system)
        }
        val fragmentActivity = activity.get() ?: return
        // Uses the same flag pattern as goToInfoAddress: false first and true third.
        CoreManager.showFragment(
            fragmentActivity, CardNoTokenFragment::class.java, bundle,
            false, CoreManager.TypeAnim.slide, true, true, false
        )
    }

    /**
     * Works on the Activity passed in rather than the inherited reference, so it does not depend
     * on that reference still being set.
     */
    override fun sendToEmail(activity: Activity, requisiteContent: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a bare mailto: URI limits the match to apps that handle mailto,
            // and no recipient is filled in. The requisite text goes in EXTRA_TEXT.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_TEXT, requisiteContent)
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app is installed, so nothing is opened.
        }
    }

    override fun goToCheckPaySystem(data: CardReissueCheck, cardId: String) {
        val bundle = Bundle().apply {
            putParcelable("check_data", data)
            // This path always sets is_need_set_pin to false. goToCheckPaySystemReal does not
            // write this key at all.
            putBoolean("is_need_set_pin", false)
            putString("card_id", cardId)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, SystemsCheckFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun forwardRequisite(requisiteContent: String) {
        // If the activity is gone, the let block is skipped and nothing is shared.
        activity.get()?.let {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "")
                putExtra(Intent.EXTRA_TEXT, requisiteContent)
            }
            // resolveActivity is checked first, so startActivity never runs when no app accepts
            // text/plain. This avoids the ActivityNotFoundException that sendToEmail catches
            // instead.
            if (sendIntent.resolveActivity(it.packageManager) != null) {
                // Wrapping the intent in a chooser makes the user pick a target app each time
                // instead of using a default.
                it.startActivity(Intent.createChooser(sendIntent, ""))
            }
        }
    }

    override fun goToInfo(text: String?) {
        // A null text becomes an empty string, so TEXT always holds a non-null String for the
        // warning screen.
        val bundle = bundleOf("TEXT" to (text ?: ""))
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, WarningCardReissueFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToAliasSettings(
        p2pAliasModel: P2pAliasModel,
        color: Int,
    ) {
        val bundle = initBundle().apply {
            // The color is passed as a plain Int under main_color, next to the alias model.
            putInt("main_color", color)
            putParcelable("P2P_ALIAS_MODEL", p2pAliasModel)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, P2pAliasFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToGPayResult(card: Card?) {
        val bundle = initBundle().apply {
            // card is nullable; the key is written either way.
            putParcelable("current_card", card)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, GPayResultFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToSupport(channelsData: ChannelsData) {
        // bundleOf chooses the put method from the runtime type of each value and throws
        // IllegalArgumentException for types it cannot store, so ChannelsData must remain a
        // storable type such as Parcelable.
        val bundle = bundleOf("CHANNELS_DATA" to channelsData)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ChooseSupportFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToSuccess(text: String?) {
        val bundle = initBundle().apply {
            // The title is resolved from R.string.happily through the current activity. If the
            // activity is already null, this yields null, but the check two lines down then
            // returns before anything is shown.
            putString("TITLE", activity.get()?.getString(R.string.happily))
            putString("TEXT", text)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CardSettingsSuccessFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToInfoVirtual(data: CardReissueCheck, cardId: String) {
        val bundle = Bundle().apply {
            // Only check_data and card_id are passed. The virtual reissue info screen gets no card
            // number or design card.
            putParcelable("check_data", data)
            putString("card_id", cardId)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, VirtualReissueInfoFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCardTypeCheck(
        data: CardReissueCheck,
        cardId: String,
        cardNumb: String?,
        card: Card?,
    ) {
        val bundle = Bundle().apply {
            putParcelable("check_data", data)
            putString("card_id", cardId)
            putParcelable("card_to_design", card)
            // cardNumb is nullable and is stored under card_number even when null.
            putString("card_number", cardNumb)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CardTypeChooseFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCheckPaySystemReal(data: CardReissueCheck, cardId: String, cardNumber: String?) {
        // Differs from goToCheckPaySystem in target screen, in adding card_number and in omitting
        // is_need_set_pin.
        val bundle = Bundle().apply {
            putParcelable("check_data", data)
            putString("card_number", cardNumber)
            putString("card_id", cardId)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, SystemsCheckRealFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCardCreatedReal(
        data: CardReissueCheck,
        cardId: String?,
        system: String,
        card: Card?,
        cardNumber: String?,
        changeAdress: Boolean,
    ) {
        // The result screen receives reissue check data rather than a CardCreate. The boolean
        // is_change_adress records whether the address was changed.
        val bundle = Bundle().apply {
            putParcelable("check_data", data)
            putString("card_number", cardNumber)
            putBoolean("is_change_adress", changeAdress)
            putString("card_id", cardId)
            putParcelable("card_to_design", card)
            putString("system_data", system)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ResultReissueScreen::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun showTopUpCardByLink(link: String) {
        // The top-up link is shown as a dialog through supportFragmentManager instead of
        // CoreManager, and the run block is skipped when the activity is null.
        activity.get()?.supportFragmentManager?.run {
            TopUpCardByLinkDialog.show(this, link)
        }
    }

    override fun goToProcces(
        data: CardCreate?,
        cardId: String?,
        system: String,
        chack: CardReissueCheck?,
    ) {
        val bundle = Bundle().apply {
            // Unlike goToCardCreated, data may itself be null here, so create_data can be present
            // with a null value.
            putParcelable("create_data", data)
            putString("card_id", cardId)
            putParcelable("check_data", chack)
            putString("system_data", system)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ReissueProcessFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToTariffs(title: String, url: String) {
        val bundle = initBundle().apply {
            // title and url are wrapped into a single TariffDetailsData stored under data, rather
            // than as two separate keys.
            putParcelable("data", TariffDetailsData(title, url))
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, TariffDetailsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToPremiumService(cardSetting: VipCardService?) {
        // cardSetting is nullable; bundleOf still adds the vip_card_service key when it is null.
        val bundle = bundleOf("vip_card_service" to cardSetting)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, PremiumServiceFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToProfileSettings() {
        // Always sets scroll_to_security to true, so this entry point always asks the profile
        // settings screen for its security section.
        val bundle = bundleOf("scroll_to_security" to true)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ProfileSettingsFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToChildSettings(
        card: Card?,
        data: ChildSettingsModel,
    ) {
        // The child settings model and the possibly null card go in under upper-case keys
        // CHILD_SETTINGS and CARD.
        val bundle = bundleOf(
            "CHILD_SETTINGS" to data,
            "CARD" to card,
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, KidCardSettingFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun navigateToPremiumCardPrint(reopenObj: ButtonReopenCardModel?) {
        // reopenObj may be null, and the REOPEN_OBJ key is added either way.
        val bundle = bundleOf(
            "REOPEN_OBJ" to reopenObj
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, PremiumCardPrintProgressFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToPlatinumInfo(info: VirtualCardInfo) {
        // The virtual card info is passed whole under virtual_card_info.
        val bundle = bundleOf("virtual_card_info" to info)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, PlatinumInfoFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToOrderCash() {
        val fragmentActivity = activity.get() ?: return
        // No arguments are needed, so a null bundle is passed instead of an empty one.
        CoreManager.showFragment(
            fragmentActivity, OrderCashFragment::class.java, null,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToErrorScreen(title: String?, text: String?) {
        // Unlike goToInfo, a null title or text is passed on as null rather than turned into an
        // empty string.
        val bundle = bundleOf(
            "TITLE" to title,
            "TEXT" to text
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, WarningFragment::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCardDesign(designModel: CardDesignModel) {
        // The design model rides on top of initBundle() under skin_model.
        val bundle = initBundle().apply { putParcelable("skin_model", designModel) }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CardDigitalSkinFragmentNew::class.java, bundle,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToSubscriptions() {
        val fragmentActivity = activity.get() ?: return
        // As with goToOrderCash, the screen opens with a null bundle and the default flag set.
        CoreManager.showFragment(
            fragmentActivity, SubscriptionsFragment::class.java, null,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

}
