/*
 * Declares the navigation contract for the blocked-card screen and the card reissue flow, on top
 * of BaseNavigator. Each method names a destination and the data it needs, and
 * CardBlockedNewNavigatorImpl turns that data into fragment arguments or a dialog.
 */
package ua.com.welnolor.core.modules.main.cardBlocked

import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.profile.model.ChannelsData
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.virtualCard.models.CardAndAccountModel

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class CardBlockedNewNavigator : BaseNavigator() {

    abstract fun goToSupport(channelsData: ChannelsData)
    abstract fun goToRefillCardTemplates()
    abstract fun goToUkrainianPayment()
    abstract fun goToRefillCardInCash(type: BankPointType?)
    abstract fun goToVirtualCardScreen(cardAccount: CardAndAccountModel)
    abstract fun goToCheckPaySystem(data: CardReissueCheck, cardId: String)
    abstract fun goToInfo(text: String?)
    /**
     * Both the create data and the check result may be null here, unlike in goToCardCreated.
     */
    abstract fun goToProcces(
        data: CardCreate?,
        cardId: String?,
        system: String,
        chack: CardReissueCheck?,
    )

    abstract fun goToInfoVirtual(data: CardReissueCheck, cardId: String)
    abstract fun goToCardCreated(
        data: CardCreate,
        cardId: String?,
        system: String,
        card: Card?,
        chack: CardReissueCheck?
    )

    abstract fun goToCardNoTok(
        data: CardCreate,
        cardId: String?,
        system: String,
        card: Card?,
        chack: CardReissueCheck?,
    )

    /**
     * Overrides inherit these defaults, so callers may omit system (empty string) and
     * changeAddress (true).
     */
    abstract fun goToCardCreatedReal(
        data: CardReissueCheck,
        system: String = "",
        card: Card?,
        cardNumber: String?,
        changeAddress: Boolean = true,
    )

    abstract fun goToInfoAddress(address: String?, card: Card?)
    abstract fun goToCardTypeCheck(data: CardReissueCheck, cardNumb: String?, card: Card?)
    /**
     * The implementation opens a dialog for this route instead of pushing a fragment.
     */
    abstract fun goToPdfPreView(url: String)
}
