/*
 * Declares the four screens the card-number check flow can move to, on top of the confirm
 * navigation inherited from BaseConfirmNavigatorImpl. Only the failure screen takes a SetPinText
 * message instead of a card.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment

import com.example.domain.cardList.model.Card
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.SetPinText
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class CardNumberCheckNavigator : BaseConfirmNavigatorImpl() {
    abstract fun goToCardTokenized(model: SetPinModel?, card: Card?, system: String?)
    abstract fun goToFailedScreen(message: SetPinText?, imagePath: String?)
    /**
     * system is non-null here and in goToSuccess, while goToCardTokenized accepts a null one.
     */
    abstract fun goToSelectDesign(card: Card?, system: String, imagePath: String?)
    abstract fun goToSuccess(card: Card?, system: String, imagePath: String?)
}
