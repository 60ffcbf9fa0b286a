/*
 * Constrains a composable to fill the space between the toolbar's bottom and the button's top,
 * across the parent's full width.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillBetweenToolBarAndButton(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(inputs: ConstrainScope) {
        inputs.apply {
            top.linkTo(toolBar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(btn.top)
            // fillToConstraints makes both sizes follow the links above, so the view grows or
            // shrinks with that gap.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
