/*
 * Places the text between merchantIcon and arrow, with contentMargin dp of space on each side, and
 * links its top and bottom to the parent. Its width stretches to fill the gap between the two
 * anchors.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PolicyFranchiseItemTextConstraint(
    private val merchantIcon: ConstrainedLayoutReference,
    private val contentMargin: Float,
    private val arrow: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(merchantIcon.end, margin = contentMargin.dp)
            bottom.linkTo(parent.bottom)
            end.linkTo(arrow.start, margin = contentMargin.dp)
            // fillToConstraints sets the width to the space between the two anchors minus both
            // margins. With contentMargin at 8f, the text gets the gap less 16 dp.
            width = Dimension.fillToConstraints
        }
    }

}
