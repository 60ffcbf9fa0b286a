/*
 * Pins a view to the parent's top-start corner, inset by margin16 from the start and by margin8
 * from the top. Width and height are not set here.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class StartTopConstraints(
    private val margin16: Float,
    private val margin8: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            margin = margin16.dp,
            goneMargin = 0.dp
        )
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            margin = margin8.dp,
            goneMargin = 0.dp
        )
    }
}
