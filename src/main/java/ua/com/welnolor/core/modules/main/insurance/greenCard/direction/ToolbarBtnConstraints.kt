/*
 * Constrains a ConstraintLayout child to fill the space between a toolbar and a button, across the
 * parent's full width.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ToolbarBtnConstraints(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(toolBar.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(btn.top)
        // fillToConstraints takes the size from the links above, so width and height stretch to
        // the gap between the toolbar's bottom and the button's top.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
