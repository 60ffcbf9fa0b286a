/*
 * Pins an element's start, end and bottom to the parent's edges.
 */
package ua.com.welnolor.core.modules.main.order_cash.pay

import androidx.constraintlayout.compose.ConstrainScope

private val ConstrainToParentEdges: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
