/*
 * Declares every screen the refill-card flow can open: frame content from a replenishment or
 * transfer source, amount entry, cash refill, urgent transfers, salary, a success screen and a
 * card-to-card refill. Each target is abstract, so a subclass decides how the screen is shown.
 */
package ua.com.welnolor.core.modules.main.refillMyCard

import com.example.domain.cardList.model.Card
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import com.example.domain.replenishment.model.ReplenishmentTemplate
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment

abstract class ChoiceRefillCardNavigator : BaseNavigator() {

     abstract fun goFrameContent(frameContent: ReplenishmentFrameContent, type: TypePayment)

    abstract fun goToFrameForAnother(frameContent: GetTransferFrame, type: TypePayment)
    abstract fun goEnterSum(
        card: Card?,
        type: TypePayment,
        template: ReplenishmentTemplate?
    )

    abstract fun goToRefillCardInCash()

    abstract fun goToUrgntTrn()

    abstract fun goToSalary()

    /**
     * The Unit parameter carries no data. The implementation ignores it.
     */
    abstract fun goToSuccess(unit: Unit)

    abstract fun goToRefillCard(card: Card)
}
