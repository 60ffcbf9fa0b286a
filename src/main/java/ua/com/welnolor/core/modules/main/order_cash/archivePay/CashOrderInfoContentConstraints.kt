/*
 * Places content vertically centred in the parent, starting contentMargin after the merchant
 * icon's end, with no end constraint.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class CashOrderInfoContentConstraints(
    private val merchantIcon: ConstrainedLayoutReference,
    private val contentMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            // The icon reference must belong to the same ConstraintLayout as this element.
            start.linkTo(merchantIcon.end, contentMargin)
            bottom.linkTo(parent.bottom)
        }
    }

}
