/*
 * Declares the navigation targets the card-order activity relies on, on top of the base navigator.
 * Concrete subclasses decide how each step, the support screen, the document photo form, the
 * confirmation type choice and the map are opened.
 */
package ua.com.welnolor.core.modules.cardOrder

import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate

abstract class CardOrderNavigator: BaseNavigator() {
    abstract fun goToNextStep(cardOrderResponse: CardOrder, cardOrderDelegate: CardOrderDelegate)

    abstract fun goToSupport(channelsData: ChannelsData?)

    abstract fun showDocumentPhotoForm(cardOrderResponse: CardOrder)

    abstract fun goToSelectConfirmationType(baseConfirm: BaseConfirm)

    abstract fun goToMap()
}
