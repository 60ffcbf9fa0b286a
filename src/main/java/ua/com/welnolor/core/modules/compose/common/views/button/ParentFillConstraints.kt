/*
 * Stretches a view over the whole parent. Every edge links to the matching parent edge with no
 * margin, and both dimensions fill those links, so the view takes the parent's exact size.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 0.dp, goneMargin = 0.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 0.dp, goneMargin = 0.dp)
        // Without fillToConstraints, the view would keep its own size and sit centered between the
        // opposing links.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
