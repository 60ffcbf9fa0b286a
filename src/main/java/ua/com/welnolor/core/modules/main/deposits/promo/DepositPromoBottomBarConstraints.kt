/*
 * Constraint block for constrainAs that stretches an element across the full parent width and
 * vertically between the bottom of the toolBar reference and the top of the btn reference.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DepositPromoBottomBarConstraints(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference,
    private val bottomMargin: Dp,
) : (ConstrainScope) -> Unit {
    /**
     * Top, start and end use zero margin and zero gone margin, so those edges stay flush with
     * their anchors even if an anchor is gone.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            other = toolBar.bottom,
            margin = 0.dp,
            goneMargin = 0.dp,
        )
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = 0.dp,
            goneMargin = 0.dp,
        )
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
            margin = 0.dp,
            goneMargin = 0.dp,
        )
        // Only the bottom edge carries spacing: bottomMargin keeps this gap above the button, and
        // no gone margin is set for it.
        constrainAs.bottom.linkTo(
            other = btn.top,
            margin = bottomMargin,
        )
        // fillToConstraints sizes both dimensions from the linked edges rather than from the
        // content.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
