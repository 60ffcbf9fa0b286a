/*
 * Places a view below the tvTitle reference and above the parent's bottom, stretched across the
 * parent between margin16 insets.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraints(
    private val margin16: Float,
    private val tvTitle: ConstrainedLayoutReference,
    private val margin4: Float,
    private val margin12: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            margin = margin16.dp,
            goneMargin = 0.dp
        )
        constrainAs.end.linkTo(
            constrainAs.parent.end,
            margin = margin16.dp,
            goneMargin = 0.dp
        )
        // The gone margin equals the regular margin, so spacing is kept when the title is gone
        constrainAs.top.linkTo(
            tvTitle.bottom,
            margin = margin4.dp,
            goneMargin = margin4.dp
        )
        // Since both top and bottom are linked and no bias is given, the view is centered in the
        // gap between the title and the parent's bottom. IconConstraints differs here, because it
        // pins its view to the top with bias 0.
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom,
            margin = margin12.dp,
            goneMargin = 0.dp
        )
        // The width becomes the parent width minus twice margin16, for example 300 − 2 × 16 = 268
        // dp. The height is left at the view's own size.
        constrainAs.width = Dimension.fillToConstraints
    }
}
