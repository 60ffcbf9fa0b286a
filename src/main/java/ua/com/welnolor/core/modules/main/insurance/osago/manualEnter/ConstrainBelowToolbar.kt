/*
 * Builds a constraint block that fills the space between the toolbar's bottom and the button's
 * top, across the parent's full width.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

fun constrainBelowToolbar(
    toolBar: ConstrainedLayoutReference,
    btn: ConstrainedLayoutReference
): ConstrainScope.() -> Unit {
    return {
        this.top.linkTo(toolBar.bottom, 0.dp)
        this.start.linkTo(this.parent.start, 0.dp)
        this.end.linkTo(this.parent.end, 0.dp)
        this.bottom.linkTo(btn.top)
        // fillToConstraints sizes the element from the links above, so it shrinks or grows with
        // the gap between toolbar and button.
        this.width = Dimension.fillToConstraints
        this.height = Dimension.fillToConstraints
    }
}
