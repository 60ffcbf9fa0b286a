/*
 * Supplies a ConstraintLayout constraint block that stretches an element across the parent's full
 * width, and vertically from the bottom of toolBar down to bottomMargin above the top of btn.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ButtonConstraint(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference,
    private val bottomMargin: Dp,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(toolBar.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(anchor = btn.top, margin = bottomMargin)

        // fillToConstraints makes both sizes follow the links above, so the element resizes with
        // the gap between the two references.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }

}
