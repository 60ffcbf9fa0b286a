/*
 * Declares the navigation steps of the card opening flow on top of BaseConfirmNavigatorImpl.
 * OpenVirtualCardNavigatorImpl fills in each abstract step by showing a fragment through
 * CoreManager with the step's arguments in a Bundle. goToAddGPay is the one concrete step, and
 * goToCardDesign in the implementation follows the same order: set currentCard, then call
 * initBundle().
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard

import ua.com.welnolor.core.modules.main.m_gPay.AddGPayFragment
import ua.com.welnolor.apcore.CoreManager
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.virtualCard.models.CheckBodyModel
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.SetPinText
import com.example.domain.virtualCard.models.VirtualCardInfo
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

abstract class OpenVirtualCardNavigator : BaseConfirmNavigatorImpl() {

    abstract fun goToSelectPayments(card: CardData, virtualCardInfo: VirtualCardInfo?)

    /**
     * The implementation stores model under the key "CARD", the key goToSelectPayments uses for
     * CardData.
     */
    abstract fun goToCardTokenized(model: SetPinModel?, card: Card?, system: String?)

    abstract fun goToSelectDesign(
        card: Card?,
        system: String,
        imagePath: String?
    )

    abstract fun goToCardDesign(cardSkinsModel: CardDesignModel?, card: Card?)

    /**
     * The implementation sends all three values to FailedOpenCardFragment, while
     * goToNewFailedScreen passes on only the message's title and text, to WarningFragment.
     */
    abstract fun goToFailedScreen(
        virtualCardInfo: VirtualCardInfo?,
        message: SetPinText?,
        imagePath: String?
    )

    abstract fun goToSuccess(
        card: Card?,
        system: String,
        message: SetPinText?,
        imagePath: String?
    )

    abstract fun goToTariffs(title: String, url: String)

    abstract fun goToCardChooseScreen(
        data: CardReissueCheck,
        cardId: String,
        cardNumb: String?,
        card: Card?
    )

    abstract fun goToChoosePhysicalOrVirtualCardFragment(
        data: List<CheckBodyModel>?,
        card: CardData?, title: String?,
        paymentSystem: List<String>?
    )

    abstract fun goToNewFailedScreen(message: SetPinText?)

    abstract fun goToOpenKidCard()

    abstract fun goToAtbActivationInfo(cardActivationType: ActivationCardType?)

    /**
     * Opens Google Pay tokenization of the card, as BaseActivityNavigator.goToAddGPay does: the card
     * becomes currentCard and travels in initBundle().
     */
    fun goToAddGPay(card: Card) {
        currentCard = card
        // If the activity is gone the method returns with currentCard already replaced and no
        // fragment shown.
        CoreManager.showFragment(
            activity.get() ?: return,
            AddGPayFragment::class.java,
            initBundle(),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
