/*
 * Navigation contract for the replenishment frame screen, adding a status-screen step to the base
 * navigator.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.frameContent

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses

abstract class ReplenishmentFrameNavigator : BaseNavigator() {

    abstract fun goStatus(status: PaymentStatuses)

}
