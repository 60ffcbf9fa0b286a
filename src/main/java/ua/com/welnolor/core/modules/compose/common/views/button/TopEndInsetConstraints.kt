/*
 * Pins a view to the parent's top-end corner, inset by the single margin value from both edges.
 * For example, a margin of 8 places it 8 dp from the top and 8 dp from the end.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class TopEndInsetConstraints(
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
