/*
 * Pins an element to the parent's bottom edge and stretches it between the parent's start and end.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object MonthAndDaysConstrainBottom : (ConstrainScope) -> Unit{
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints makes the width span the linked start and end.
            width = Dimension.fillToConstraints
        }
    }
}
