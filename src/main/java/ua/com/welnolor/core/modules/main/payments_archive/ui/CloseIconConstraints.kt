/*
 * Constraint block that pins an element to its parent's end. The margin is used both as the normal
 * end margin and as the margin when the linked target is gone. The element is centred vertically
 * between the parent's top and bottom, and its width wraps its content.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class CloseIconConstraints(val margin: Dp) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin, margin)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.wrapContent
    }
}
