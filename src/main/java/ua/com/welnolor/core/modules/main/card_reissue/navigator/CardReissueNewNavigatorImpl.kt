/*
 * Turns card-reissue and card-activation steps into screen changes: each override puts its
 * arguments into a Bundle under fixed string keys and passes the fragment class and that bundle to
 * CoreManager.showFragment, along with the current activity. Every method gets the activity
 * through activity.get() and returns without doing anything when that yields null, so a call made
 * after the activity is gone has no effect. Almost every call passes the same animation and flag
 * arguments; goToCardDesign and goToCardCreated each differ in one boolean. The only shared state
 * written here is currentCard, which only goToCardDesign sets.
 */
package ua.com.welnolor.core.modules.main.card_reissue.navigator

import android.os.Bundle
import androidx.core.os.bundleOf

import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.card_reissure.model.SendCvvModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.branches.NpBranchesFragment
import ua.com.welnolor.core.modules.main.card_reissue.ActivationInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardNoTokenFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardNumberManualInputFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardReissueCreatedFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardReissueRealCreatedFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardScanAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardScanFragment
import ua.com.welnolor.core.modules.main.card_reissue.RealReissueProccessFragment
import ua.com.welnolor.core.modules.main.card_reissue.ReissueProcessFragment
import ua.com.welnolor.core.modules.main.card_reissue.ResultReissueScreen
import ua.com.welnolor.core.modules.main.card_reissue.SystemsCheckFragment
import ua.com.welnolor.core.modules.main.card_reissue.SystemsCheckRealFragment
import ua.com.welnolor.core.modules.main.card_reissue.VirtualReissueInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.atb_activation.ActivationInfoAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.atb_activation.CardNumberManualInputAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number.ActivationCardEnterNumberFragment
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.result.ActivationCardSuccessFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.digital_skin.CardDigitalSkinFragmentNew
import ua.com.welnolor.core.modules.main.map.MapFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.WarningFopFragment

/**
 * Several screens receive the same keys (card_id, card_number, REF_SCS, check_data, create_data,
 * card_to_design, system_data), so a value keeps one key name as it moves through the flow;
 * renaming a key in one method leaves the screen shown there unable to find it under the old name.
 */
class CardReissueNewNavigatorImpl : CardReissueNewNavigator() {
    /**
     * Opens the manual number entry screen with the current card's number and id and the REF_SCS
     * reference; goToCardActivateNumb opens the same screen and adds a new card number.
     */
    override fun goToCardActivate(cardNumber: String?, cardId: String?, ref: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CardNumberManualInputFragment::class.java,
            Bundle().apply {
                // Bundle.putString keeps null values as null entries rather than skipping them, so
                // a receiving screen can find the key present with a null value.
                putString("card_number", cardNumber)
                putString("card_id", cardId)
                putString("REF_SCS", ref)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * ATB variant of goToCardActivate: it passes an ActivationCardType in place of the card number
     * and id, and shows a different manual-input fragment.
     */
    override fun goToCardActivateAtb(cardActivationType: ActivationCardType?, ref: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CardNumberManualInputAtbFragment::class.java,
            Bundle().apply {
                // putParcelable needs ActivationCardType to be Parcelable; a null type is stored
                // as a null entry.
                putParcelable("card_activation_type", cardActivationType)
                putString("REF_SCS", ref)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCardScan(cardNumber: String?, cardId: String?, ref: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CardScanFragment::class.java,
            Bundle().apply {
                putString("card_number", cardNumber)
                putString("card_id", cardId)
                putString("REF_SCS", ref)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Unlike the other methods, this one starts from initBundle() rather than a new Bundle, so any
     * entries that call supplies travel to CardScanAtbFragment together with the two added here.
     */
    override fun goToCardScanAtb(activationCardType: ActivationCardType?, ref: String?) {
        // The bundle is built before the activity check, so it is created even when the method
        // then returns without showing anything.
        val args = initBundle().apply {
            putParcelable("card_activation_type", activationCardType)
            putString("REF_SCS", ref)
        }
        CoreManager.showFragment(
            activity.get() ?: return,
            CardScanAtbFragment::class.java,
            args,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Stores the card in currentCard and sends only the skin model in the bundle, so the card
     * reaches the design flow through navigator state rather than through arguments.
     */
    override fun goToCardDesign(cardSkinsModel: CardDesignModel?, card: Card?) {
        // This assignment runs before the activity null check, so currentCard changes even when no
        // screen is shown.
        currentCard = card
        val args = initBundle().apply {
            putParcelable("skin_model", cardSkinsModel)
        }
        // The first boolean is false here, while every other call in this class passes true in
        // that position.
        CoreManager.showFragment(
            activity.get() ?: return,
            CardDigitalSkinFragmentNew::class.java,
            args,
            false, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Same target as goToCardActivate; the only difference is the extra card_number_new entry, and
     * its absence or presence is what sets the two calls apart for the screen.
     */
    override fun goToCardActivateNumb(cardNumber: String?, newCardNumber: String?, cardId: String?, ref: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CardNumberManualInputFragment::class.java,
            Bundle().apply {
                putString("card_number", cardNumber)
                putString("card_number_new", newCardNumber)
                putString("card_id", cardId)
                putString("REF_SCS", ref)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * ATB counterpart of goToCardActivateNumb: new card number plus activation type and reference,
     * with no old card number or id.
     */
    override fun goToCardActivateNumbAtb(newCardNumber: String?, cardActivationType: ActivationCardType?, ref: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CardNumberManualInputAtbFragment::class.java,
            Bundle().apply {
                putString("card_number_new", newCardNumber)
                putParcelable("card_activation_type", cardActivationType)
                putString("REF_SCS", ref)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Shows the activation info screen with the number and id only; no REF_SCS reference is
     * passed.
     */
    override fun goToCardActivateInfo(cardNumber: String?, cardId: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ActivationInfoFragment::class.java,
            Bundle().apply {
                putString("card_number", cardNumber)
                putString("card_id", cardId)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * data and cardId are non-null here, unlike most other methods, so callers must have a
     * completed reissue check before reaching this screen.
     */
    override fun goToInfoVirtual(data: CardReissueCheck, cardId: String) {
        CoreManager.showFragment(
            activity.get() ?: return,
            VirtualReissueInfoFragment::class.java,
            Bundle().apply {
                putParcelable("check_data", data)
                putString("card_id", cardId)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * A null text is replaced by an empty string, so the TEXT entry is never null for
     * WarningFopFragment.
     */
    override fun goToInfo(text: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            WarningFopFragment::class.java,
            bundleOf("TEXT" to (text ?: "")),
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Opens the branch selection screen in reissue mode, carrying the card, the card list and the
     * check result so they are still available after a branch is picked.
     */
    override fun goToNP(card: Card?, isRedirect: Boolean, cardsList: GetCardsModel?, data: CardReissueCheck?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            NpBranchesFragment::class.java,
            Bundle().apply {
                putParcelable("card_to_design", card)
                // isReissue is always true from this navigator; callers cannot turn it off.
                putBoolean("isReissue", true)
                putParcelable("CARD_LIST", cardsList)
                putBoolean("IS_REDIRECT", isRedirect)
                putParcelable("check_data", data)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Opens the map with a fixed flag set to true and no other arguments.
     */
    override fun goBankBranch() {
        CoreManager.showFragment(
            activity.get() ?: return,
            MapFragment::class.java,
            bundleOf("is_need_send_bankpoint_to_previous" to true),
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Passes the reissue check and card id to the payment system check screen;
     * goToCheckPaySystemReal adds the card number and shows a different fragment.
     */
    override fun goToCheckPaySystem(data: CardReissueCheck, cardId: String) {
        CoreManager.showFragment(
            activity.get() ?: return,
            SystemsCheckFragment::class.java,
            Bundle().apply {
                putParcelable("check_data", data)
                putString("card_id", cardId)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * cardNumber may be null even though data and cardId may not; a null number is stored as a
     * null entry.
     */
    override fun goToCheckPaySystemReal(data: CardReissueCheck, cardId: String, cardNumber: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            SystemsCheckRealFragment::class.java,
            Bundle().apply {
                putParcelable("check_data", data)
                putString("card_number", cardNumber)
                putString("card_id", cardId)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * This is the one call whose third boolean is true; all other methods pass false there.
     */
    override fun goToCardCreated(data: CardCreate, cardId: String?, system: String, card: Card?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CardReissueCreatedFragment::class.java,
            Bundle().apply {
                putParcelable("create_data", data)
                putString("card_id", cardId)
                putParcelable("card_to_design", card)
                putString("system_data", system)
            },
            true, CoreManager.TypeAnim.slide, true, true, false
        )
    }

    /**
     * goToCardCreatedRealTok and goToGreenCardCreatedRealTok build the same two entries and differ
     * only in the fragment class they show.
     */
    override fun goToCardCreatedRealTok(data: SendCvvModel, card: Card?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CardReissueRealCreatedFragment::class.java,
            Bundle().apply {
                putParcelable("create_data", data)
                putParcelable("card_to_design", card)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Same bundle as goToCardCreatedRealTok, but shows ActivationCardSuccessFragment, so the same
     * SendCvvModel result can end on either screen depending on which method the caller picks.
     */
    override fun goToGreenCardCreatedRealTok(data: SendCvvModel, card: Card?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ActivationCardSuccessFragment::class.java,
            Bundle().apply {
                putParcelable("create_data", data)
                putParcelable("card_to_design", card)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Carries the reissue check, card id, card number, card and system string together into
     * ResultReissueScreen; the number parameter is named cardNumb but goes under card_number like
     * everywhere else.
     */
    override fun goToCardCreatedReal(data: CardReissueCheck, cardId: String?, system: String, card: Card?, cardNumb: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ResultReissueScreen::class.java,
            Bundle().apply {
                putParcelable("check_data", data)
                putString("card_id", cardId)
                putString("card_number", cardNumb)
                putParcelable("card_to_design", card)
                putString("system_data", system)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * data may be null here, unlike goToCardCreated and goToCardNoTok, which require a CardCreate.
     */
    override fun goToProcces(data: CardCreate?, cardId: String?, system: String) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ReissueProcessFragment::class.java,
            Bundle().apply {
                putParcelable("create_data", data)
                putString("card_id", cardId)
                putString("system_data", system)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Passes create_data as a String, while every other method stores a Parcelable under that key,
     * so the screen here has to read it as a string.
     */
    override fun goToProccesReal(data: String?, cardId: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            RealReissueProccessFragment::class.java,
            Bundle().apply {
                putString("create_data", data)
                putString("card_id", cardId)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Uses the key card_pan, which no other method in this class sets.
     */
    override fun goToActivateGreen(cardPan: String?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ActivationCardEnterNumberFragment::class.java,
            bundleOf("card_pan" to cardPan),
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Sends only the activation type; no reference or card number goes to this info screen.
     */
    override fun goToAtbActivationInfo(cardActivationType: ActivationCardType?) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ActivationInfoAtbFragment::class.java,
            Bundle().apply {
                putParcelable("card_activation_type", cardActivationType)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Shows the no-token screen with the creation result, card and system; isReal goes under
     * IS_REAL_CARD so one screen can serve both the real and the other reissue path.
     */
    override fun goToCardNoTok(data: CardCreate, card: Card?, system: String, isReal: Boolean) {
        CoreManager.showFragment(
            activity.get() ?: return,
            CardNoTokenFragment::class.java,
            Bundle().apply {
                putParcelable("create_data", data)
                putParcelable("card_to_design", card)
                putString("system_data", system)
                putBoolean("IS_REAL_CARD", isReal)
            },
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }
}
