/*
 * Pins an element to the parent's end edge and links its top and bottom to the parent, which
 * centers it vertically. No start link is set, and every margin is zero.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ProgramMiniCaskoItemEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 0.dp, goneMargin = 0.dp)
    }
}
