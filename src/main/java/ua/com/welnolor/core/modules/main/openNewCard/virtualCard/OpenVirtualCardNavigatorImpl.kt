/*
 * Implements each navigation step of the card opening flow. Each step packs its arguments into a
 * Bundle under string keys and asks CoreManager.showFragment to show the target fragment with a
 * slide animation. Most steps build a fresh Bundle with bundleOf; goToCardDesign and goToTariffs
 * start from initBundle() instead, and goToCardDesign sets currentCard first, as goToAddGPay does.
 * Every step reads activity.get() at call time and does nothing when it returns null. A receiving
 * fragment can find a value only under the exact key used here.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard

import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.virtualCard.models.CheckBodyModel
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.SetPinText
import com.example.domain.virtualCard.models.VirtualCardInfo
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.card_reissue.CardTypeChooseFragment
import ua.com.welnolor.core.modules.main.card_reissue.atb_activation.ActivationInfoAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.digital_skin.CardDigitalSkinFragmentNew
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.ChoosePhysicalOrVirtualCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.warningFragment.WarningFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.OpenKidCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.cardDesign.VirtualCardDesignFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.choosePaymentSystem.PaymentSystemFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.fail.FailedOpenCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.success.SuccessFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.withGooglePay.VirtualCardTokenizedFragment
import ua.com.welnolor.core.modules.main.tariffs.details.TariffDetailsFragment
import ua.com.welnolor.core.modules.main.tariffs.details.model.TariffDetailsData

class OpenVirtualCardNavigatorImpl : OpenVirtualCardNavigator() {

    override fun goToSelectPayments(card: CardData, virtualCardInfo: VirtualCardInfo?) {
        // "CARD" holds CardData here, but goToCardTokenized stores a SetPinModel under the same
        // key, so the key alone does not fix the value's type.
        val bundle = bundleOf(
            "CARD" to card,
            "virtual_card_info" to virtualCardInfo
        )

        // Passes false as the fourth showFragment argument, as goToCardTokenized,
        // goToSelectDesign, goToCardDesign, goToFailedScreen, goToSuccess and goToNewFailedScreen
        // also do; the other steps pass true.
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                PaymentSystemFragment::class.java,
                bundle,
                false,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToCardTokenized(model: SetPinModel?, card: Card?, system: String?) {
        // bundleOf stores a null argument as a null entry, so all three keys exist even when
        // model, card or system is null.
        val bundle = bundleOf(
            "CARD" to model,
            "MAIN_CARD" to card,
            "SYSTEM_DATA" to system
        )

        activity.get()?.let {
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

    override fun goToSelectDesign(
        card: Card?,
        system: String,
        imagePath: String?
    ) {
        // imagePath goes under "CARD_IMAGE_PATH", the key that goToFailedScreen and goToSuccess
        // also use.
        val bundle = bundleOf(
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

    override fun goToCardDesign(cardSkinsModel: CardDesignModel?, card: Card?) {
        // currentCard is set before initBundle() is called, in the same order as goToAddGPay, and
        // it stays replaced even if the activity is gone and nothing is shown.
        currentCard = card
        val bundle = initBundle()
        bundle.putParcelable("skin_model", cardSkinsModel)
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                CardDigitalSkinFragmentNew::class.java,
                bundle,
                false,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToFailedScreen(
        virtualCardInfo: VirtualCardInfo?,
        message: SetPinText?,
        imagePath: String?
    ) {
        // Unlike goToNewFailedScreen, this keeps the whole SetPinText under "MESSAGE_ERROR" and
        // adds the card info and the image path.
        val bundle = bundleOf(
            "virtual_card_info" to virtualCardInfo,
            "MESSAGE_ERROR" to message,
            "CARD_IMAGE_PATH" to imagePath
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                FailedOpenCardFragment::class.java,
                bundle,
                false,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToSuccess(
        card: Card?,
        system: String,
        message: SetPinText?,
        imagePath: String?
    ) {
        // The success message also travels under "MESSAGE_ERROR", the key the failed screen uses.
        val bundle = bundleOf(
            "MAIN_CARD" to card,
            "SYSTEM_DATA" to system,
            "MESSAGE_ERROR" to message,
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

    override fun goToTariffs(title: String, url: String) {
        // Starts from initBundle() without setting currentCard, then adds a TariffDetailsData
        // built from title and url under "data".
        val bundle = initBundle()
        bundle.putParcelable("data", TariffDetailsData(title,url))
        activity.get()?.let {
            CoreManager.showFragment(it, TariffDetailsFragment::class.java,bundle,true, CoreManager.TypeAnim.slide, false, true, false)
        }
    }

    override fun goToCardChooseScreen(
        data: CardReissueCheck,
        cardId: String,
        cardNumb: String?,
        card: Card?
    ) {
        // "card_id" is taken from the cardId parameter, so it is set even when card is null.
        val bundle = bundleOf(
            "check_data" to data,
            "card_id" to cardId,
            "card_to_design" to card,
            "card_number" to cardNumb
        )
        activity.get()?.let {
            CoreManager.showFragment(it, CardTypeChooseFragment::class.java,bundle,true, CoreManager.TypeAnim.slide, false, true, false)
        }
    }

    override fun goToChoosePhysicalOrVirtualCardFragment(
        data: List<CheckBodyModel>?,
        card: CardData?,
        title: String?,
        paymentSystem: List<String>?
    ) {
        // The key "card" here is lower-case, unlike the "CARD" key of goToSelectPayments, although
        // both carry CardData; Bundle keys are case-sensitive.
        val bundle = bundleOf(
            "advantages" to data,
            "card" to card,
            "title" to title,
            "payment_system" to paymentSystem
        )
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ChoosePhysicalOrVirtualCardFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToNewFailedScreen(message: SetPinText?) {
        // Only title and text are copied out of message; a null message gives null entries under
        // both keys.
        val bundle = bundleOf(
            "TITLE" to message?.title,
            "TEXT" to message?.text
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

    override fun goToOpenKidCard() {
        // Shows OpenKidCardFragment with a null Bundle, so it receives no arguments.
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                OpenKidCardFragment::class.java,
                null,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAtbActivationInfo(cardActivationType: ActivationCardType?) {
        // Uses putParcelable directly rather than bundleOf; a null cardActivationType is stored as
        // a null entry.
        val bundle = Bundle().apply {
            putParcelable("card_activation_type", cardActivationType)
        }
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                ActivationInfoAtbFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }
}
