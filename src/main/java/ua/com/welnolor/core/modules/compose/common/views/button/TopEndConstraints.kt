/*
 * Pins a view to the parent's top-end corner, using the same margin for both the top and end
 * insets. Width and height stay as measured.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class TopEndConstraints(
    private val margin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            margin = margin.dp,
            goneMargin = 0.dp
        )
        constrainAs.end.linkTo(
            constrainAs.parent.end,
            margin = margin.dp,
            goneMargin = 0.dp
        )
    }
}
