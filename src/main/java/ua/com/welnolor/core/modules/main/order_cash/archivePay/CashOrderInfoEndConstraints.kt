/*
 * Pins an element to the parent's end and centres it vertically between the parent's top and
 * bottom.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object CashOrderInfoEndConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Width follows the horizontal constraints, and only the end edge is linked here.
            width = Dimension.fillToConstraints
        }
    }

}
