/*
 * Pins an element to the parent's start and centres it vertically; no width is set, so it keeps
 * its default.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.constraintlayout.compose.ConstrainScope

private object CashOrderInfoStartConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }

}
