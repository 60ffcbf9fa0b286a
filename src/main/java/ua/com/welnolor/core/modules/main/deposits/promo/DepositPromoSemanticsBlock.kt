/*
 * Sets the measurer as the designInfoProvider semantics property, so design-info queries on this
 * node are answered by the measurer.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class DepositPromoSemanticsBlock(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
