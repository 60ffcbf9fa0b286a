/*
 * Anchors a view to the parent's top edge at topMargin and flush against the parent's end edge
 * with no inset. Width and height are not set.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class TopMarginConstraints(
    private val topMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            margin = topMargin.dp,
            goneMargin = 0.dp
        )
        constrainAs.end.linkTo(
            constrainAs.parent.end,
            margin = 0.dp,
            goneMargin = 0.dp
        )
    }
}
