/*
 * Places an element between a merchant icon and an arrow across the parent's full height, with
 * contentMargin on both horizontal sides.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ProgramMiniCaskoItemContentConstraint(
    private val merchantIcon: ConstrainedLayoutReference,
    private val contentMargin: Dp,
    private val arrow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0.dp, goneMargin = 0.dp)
        // If merchantIcon is gone, goneMargin replaces the margin, so the start margin drops to
        // zero.
        constrainAs.start.linkTo(merchantIcon.end, margin = contentMargin, goneMargin = 0.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.end.linkTo(arrow.start, margin = contentMargin, goneMargin = 0.dp)
        // The width fills the gap minus both margins, so a 300dp gap with 8dp margins gives 284dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
