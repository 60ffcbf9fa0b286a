/*
 * Constrains the scrolling content below the toolbar, above the button and across the parent's
 * width. fillToConstraints on both axes makes its size come from those links, and bottomMargin
 * offsets it from the button's top.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ContentConstraint(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference,
    private val bottomMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(toolBar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(btn.top, bottomMargin)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
