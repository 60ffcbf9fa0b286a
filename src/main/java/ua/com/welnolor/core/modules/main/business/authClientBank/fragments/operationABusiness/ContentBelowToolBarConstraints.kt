/*
 * Stretches an element from the toolbar's bottom edge to the parent's bottom and across the
 * parent's full width. It is usable directly as a constraint block.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the element below [toolBar], filling the remaining height of the parent.
 */
internal class ContentBelowToolBarConstraints(
    private val toolBar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope): Unit = with(constrainScope) {
        top.linkTo(toolBar.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        // fillToConstraints makes the height span the gap between the top and bottom links.
        // Without it, the element would keep its own measured height and sit centred between them.
        height = Dimension.fillToConstraints
    }
}
