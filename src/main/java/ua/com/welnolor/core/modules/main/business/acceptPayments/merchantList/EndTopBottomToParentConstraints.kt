/*
 * Pins a composable to the parent's end edge and centres it vertically by linking both its top and
 * bottom to the parent.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.constraintlayout.compose.ConstrainScope

private object EndTopBottomToParentConstraints : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
