/*
 * Declares, as abstract methods, the screen changes and outside actions that card settings code
 * can request, and leaves each one to a concrete subclass of BaseCardSettingsNavigatorImpl.
 * Callers pass only domain models, identifiers, strings and flags, so the subclass decides how
 * each destination opens. GoToPlatinumInfoReference, ShowTopUpCardByLinkReference and
 * GoToPartnersReference each keep a navigator and turn one of its calls into a function value that
 * other code can invoke. This class holds no state and requires no order of calls.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import android.app.Activity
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
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsNavigatorImpl

abstract class CardSettingsNavigator: BaseCardSettingsNavigatorImpl() {

    abstract fun goToErrorScreen(title: String?, text: String?)
    abstract fun goToSuccess(text: String?)
    abstract fun goToSubscriptions()
    abstract fun goToProfileSettings()
    abstract fun goToAddClickToPay(url: String?)
    abstract fun goToClickToPaySettings()
    /**
     * Here card may be null, but data must always be supplied.
     */
    abstract fun goToChildSettings(card: Card?, data: ChildSettingsModel)
    abstract fun goToOrderCash()
    abstract fun goToInfo(text: String?)
    abstract fun goToTariffs(title: String, url: String)
    abstract fun goToInfoAddress(address: String?, card: Card?)
    abstract fun goToInfoVirtual(data: CardReissueCheck, cardId: String)
    /**
     * Both cardNumb and card are nullable, so an implementation must cope with this check being
     * reached without a known card.
     */
    abstract fun goToCardTypeCheck(data: CardReissueCheck, cardId: String, cardNumb: String?, card: Card?)
    abstract fun goToCardDesign(designModel: CardDesignModel)
    abstract fun goToCheckPaySystem(data: CardReissueCheck, cardId: String)
    abstract fun goToCheckPaySystemReal(data: CardReissueCheck, cardId: String, cardNumber: String?)
    abstract fun goToSupport(channelsData: ChannelsData)
    /**
     * Only system is required here, and data, cardId and chack may each be null.
     */
    abstract fun goToProcces(data: CardCreate?, cardId: String?, system: String, chack: CardReissueCheck?)
    abstract fun goToCardNoTok(data: CardCreate, cardId: String?, system: String, card: Card?, chack: CardReissueCheck?)
    abstract fun goToCardCreated(data: CardCreate, cardId: String?, system: String, card: Card?, chack: CardReissueCheck?)
    /**
     * changeAdress is passed through as a plain flag, and the implementation decides how it
     * changes the destination.
     */
    abstract fun goToCardCreatedReal(data: CardReissueCheck, cardId: String?, system: String, card: Card?, cardNumber: String?, changeAdress: Boolean)
    abstract fun goToPremiumService(cardSetting: VipCardService?)
    abstract fun forwardRequisite(requisiteContent: String)
    /**
     * This method takes the Activity as an argument, so a caller must have one at hand.
     */
    abstract fun sendToEmail(activity: Activity, requisiteContent: String)
    abstract fun goToAliasSettings(p2pAliasModel: P2pAliasModel, color: Int)
    abstract fun goToAtbActivation(scsKey: String, cardActivationType: ActivationCardType)
    abstract fun goToCardActivate(cardNumber: String)
    abstract fun goToCardActivateInfo(cardNumber: String, cardId: String?, scsKey: String)
    /**
     * GoToPlatinumInfoReference also reaches this method, by wrapping a navigator as a function
     * over VirtualCardInfo.
     */
    abstract fun goToPlatinumInfo(info: VirtualCardInfo)
    abstract fun showTopUpCardByLink(link: String)
    abstract fun goToGPayResult(card: Card?)
    abstract fun navigateToPremiumCardPrint(reopenObj: ButtonReopenCardModel?)
}
