/*
 * Declares the two exits from the card scan screen: one carries the confirm data alone, and
 * goToCardActivateNumb also carries the scanned or null number, the CardData and the payment
 * systems. ScanNewCardFragment calls only goToCardActivateNumb.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard

import com.example.domain.confirm.model.BaseConfirm
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

abstract class ScanNewCardNavigator : BaseNavigator() {
    abstract fun goToCardActivate(cardInfo: BaseConfirm?)
    abstract fun goToCardActivateNumb(
        cardInfo: BaseConfirm?,
        newCardNumber: String?,
        virtualCard: CardData?,
        paymentSystem: List<String>?,
    )
}
