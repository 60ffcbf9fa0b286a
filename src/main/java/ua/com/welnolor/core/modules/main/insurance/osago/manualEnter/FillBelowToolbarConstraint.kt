/*
 * Constrains a composable to fill the space between the toolbar's bottom and the button's top,
 * across the parent's full width with no margins.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillBelowToolbarConstraint(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(toolBar.bottom, 0.dp)
        scope.start.linkTo(scope.parent.start, 0.dp)
        scope.end.linkTo(scope.parent.end, 0.dp)
        scope.bottom.linkTo(btn.top, margin = 0.dp)
        // fillToConstraints makes the size follow the linked edges instead of the content.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
