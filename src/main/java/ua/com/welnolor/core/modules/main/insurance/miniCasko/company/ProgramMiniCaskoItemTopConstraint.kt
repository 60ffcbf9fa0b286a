/*
 * Pins an element to the parent's start edge and links its top and bottom to the parent, which
 * centers it vertically. Every margin and gone margin is zero.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ProgramMiniCaskoItemTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp, goneMargin = 0.dp)
    }
}
