/*
 * Makes an element fill the parent horizontally and vertically from the parent's top down to the
 * top of btn, so it takes the space above that reference.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class MonthAndDaysConstrainBtn(private val btn :ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(btn.top)
            width = Dimension.fillToConstraints
            // With fillToConstraints on both axes, the size comes from these links rather than
            // from the content.
            height = Dimension.fillToConstraints
        }
    }
}
