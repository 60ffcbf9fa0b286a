/*
 * Constraint block that fills the space between a toolbar and a button. Top links to the toolbar's
 * bottom, bottom to the button's top, and start and end to the parent, all with zero margins.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ToolBarBtnConstraint(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(toolBar.bottom, 0.dp, 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 0.dp, 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 0.dp, 0.dp)
        constrainAs.bottom.linkTo(btn.top, 0.dp, 0.dp)
        // fillToConstraints stretches width and height to the linked edges instead of wrapping
        // content, so the element takes the whole gap between toolbar and button.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints

    }
}
