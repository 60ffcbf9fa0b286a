/*
 * Contract for the two transitions the refill screen triggers from view-model results: a status
 * screen for a payment outcome and a frame-content screen.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill

import com.example.domain.replenishment.model.ReplenishmentFrameContent
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.refillMyCard.model.TypePayment
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses

abstract class AnotherCardRefillNavigator : BaseNavigator() {
    abstract fun goStatus(status: PaymentStatuses)

    /**
     * type is the optional payment type the fragment received in its arguments.
     */
    abstract fun goFrameContent(frameContent: ReplenishmentFrameContent, type: TypePayment?)

}
