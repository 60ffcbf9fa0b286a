/*
 * Fits a composable into the space between the toolbar and the button. It spans the parent's full
 * width and keeps a gap of bottomMargin above the button.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DescriptionConstraintsBlock(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference,
    private val bottomMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(toolBar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(btn.top, bottomMargin)
            // Setting fillToConstraints on both axes makes the size come from the linked edges, so
            // the block stretches over whatever room is left.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

}
