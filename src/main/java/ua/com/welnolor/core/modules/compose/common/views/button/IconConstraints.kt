/*
 * Places a view below the ivIcon reference and stretches it across the parent between equal start
 * and end insets.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class IconConstraints(
    private val ivIcon: ConstrainedLayoutReference,
    private val margin4: Float,
    private val margin12: Float,
    private val margin16: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Bias 0 pins the view to the top anchor, which is the icon's bottom plus margin4, so any
        // extra vertical space gathers below it rather than around it.
        constrainAs.linkTo(
            top = ivIcon.bottom,
            bottom = constrainAs.parent.bottom,
            topMargin = margin4.dp,
            bottomMargin = margin12.dp,
            topGoneMargin = 0.dp,
            bottomGoneMargin = 0.dp,
            bias = 0f
        )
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
        // The width becomes the space between the two anchors minus both insets. For example, a
        // 200 dp parent with margin16 = 16 gives 168 dp.
        constrainAs.width = Dimension.fillToConstraints
    }
}
