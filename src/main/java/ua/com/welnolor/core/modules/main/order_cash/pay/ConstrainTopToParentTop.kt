/*
 * Pins only an element's top edge to the parent's top.
 */
package ua.com.welnolor.core.modules.main.order_cash.pay

import androidx.constraintlayout.compose.ConstrainScope

private val ConstrainTopToParentTop: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
}
