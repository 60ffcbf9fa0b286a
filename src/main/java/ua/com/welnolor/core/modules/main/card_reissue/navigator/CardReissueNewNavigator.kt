/*
 * Declares the navigation routes of the card reissue and activation flows as abstract methods,
 * which subclasses of BaseConfirmNavigatorImpl must implement. They cover virtual and real card
 * creation, card design, pay system checks, activation by scan or by number, and the bank branch
 * screen. Only goToAddGPay is concrete: it stores the card as currentCard and shows
 * AddGPayFragment on the current activity with a slide animation.
 */
package ua.com.welnolor.core.modules.main.card_reissue.navigator

import ua.com.welnolor.core.modules.main.m_gPay.AddGPayFragment
import ua.com.welnolor.apcore.CoreManager
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.card_reissure.model.SendCvvModel

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType

abstract class CardReissueNewNavigator : BaseConfirmNavigatorImpl() {

    abstract fun goToInfo(text: String?)

    abstract fun goToInfoVirtual(data: CardReissueCheck, cardId: String)

    abstract fun goToProcces(data: CardCreate?, cardId: String?, system: String)

    abstract fun goToProccesReal(data: String?, cardId: String?)

    abstract fun goToCardDesign(cardSkinsModel: CardDesignModel?, card: Card?)

    abstract fun goToNP(card: Card?, isRedirect: Boolean, cardsList: GetCardsModel?, data: CardReissueCheck?)

    abstract fun goToCheckPaySystem(data: CardReissueCheck, cardId: String)

    abstract fun goToCardCreated(data: CardCreate, cardId: String?, system: String, card: Card?)

    /**
     * isReal defaults to false, so callers may omit it.
     */
    abstract fun goToCardNoTok(data: CardCreate, card: Card?, system: String, isReal: Boolean = false)

    abstract fun goToCardCreatedRealTok(data: SendCvvModel, card: Card?)

    abstract fun goToGreenCardCreatedRealTok(data: SendCvvModel, card: Card?)

    abstract fun goToCardCreatedReal(
        data: CardReissueCheck,
        cardId: String?,
        system: String,
        card: Card?,
        cardNumb: String?
    )

    abstract fun goToCheckPaySystemReal(data: CardReissueCheck, cardId: String, cardNumber: String?)

    abstract fun goToCardActivateInfo(cardNumber: String?, cardId: String?)

    abstract fun goToCardScan(cardNumber: String?, cardId: String?, ref: String?)

    abstract fun goToCardActivate(cardNumber: String?, cardId: String?, ref: String?)

    abstract fun goToCardActivateNumb(cardNumber: String?, newCardNumber: String?, cardId: String?, ref: String?)

    /**
     * These Atb routes identify the card by an ActivationCardType rather than by the card number
     * and card id that goToCardActivate and its siblings take.
     */
    abstract fun goToCardActivateAtb(cardActivationType: ActivationCardType?, ref: String?)

    abstract fun goToCardScanAtb(activationCardType: ActivationCardType?, ref: String?)

    abstract fun goToCardActivateNumbAtb(
        newCardNumber: String?,
        cardActivationType: ActivationCardType?,
        ref: String?
    )

    /**
     * cardPan defaults to null, so this route can be opened without a known card number.
     */
    abstract fun goToActivateGreen(cardPan: String? = null)

    abstract fun goToAtbActivationInfo(cardActivationType: ActivationCardType?)

    abstract fun goBankBranch()

    /**
     * Opens Google Pay tokenization of the card, as BaseActivityNavigator.goToAddGPay does: the card
     * becomes currentCard and travels in initBundle().
     */
    fun goToAddGPay(card: Card) {
        // This is assigned before initBundle() is evaluated as an argument below, so the bundle is
        // built while currentCard holds this card.
        currentCard = card
        // If the activity reference has been cleared, the method returns without showing anything,
        // but currentCard has already been replaced.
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
