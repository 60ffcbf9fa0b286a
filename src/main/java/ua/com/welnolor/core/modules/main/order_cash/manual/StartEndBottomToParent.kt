/*
 * Anchors a composable's start, end and bottom to the parent, which pins it to the bottom edge and
 * centres it horizontally.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.constraintlayout.compose.ConstrainScope

private object StartEndBottomToParent :  (ConstrainScope) -> Unit {
    override fun invoke(other: ConstrainScope) {
        other.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
