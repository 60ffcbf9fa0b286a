/*
 * Returns a ConstraintLayout constraint block that places a composable directly below the given
 * toolbar and pins it to the parent's start, end and bottom edges.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private fun ToolBarConstrainBlock(toolBar: ConstrainedLayoutReference): ConstrainScope.() -> Unit {
    return {
        top.linkTo(toolBar.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        // fillToConstraints makes both dimensions take the space between those links instead of
        // wrapping the content.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
