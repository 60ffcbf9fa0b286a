/*
 * Declares the screens reachable from the physical-or-virtual card choice as abstract navigation
 * calls on top of BaseConfirmNavigatorImpl. Scan and instruction take confirm info, an optional
 * CardData and the payment systems. The other calls carry a card, a payment system and an image
 * path or a set-pin result to the virtual-card result screens.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual

import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.SetPinText

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

abstract class ChoosePhysicalOrVirtualCardNavigator: BaseConfirmNavigatorImpl() {

    abstract fun goToCardScan(info: BaseConfirm, virtualCard: CardData?, paymentSystem: List<String>?)

    abstract fun goToInstruction(info: BaseConfirm, virtualCard: CardData?, paymentSystem: List<String>?)

    abstract fun goToCardTokenized(model: SetPinModel?, card: Card?, system: String?)

    abstract fun goToSelectDesign(card: Card?, system: String, imagePath: String?)

    abstract fun goToFailedScreen(message: SetPinText?, imagePath: String?)

    abstract fun goToSuccess(card: Card?, system: String, imagePath: String?)

}
