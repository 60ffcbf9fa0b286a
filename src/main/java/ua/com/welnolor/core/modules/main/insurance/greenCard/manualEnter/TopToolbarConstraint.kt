/*
 * Pins the toolbar's top to the parent's top with the given margin, for use with constrainAs.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class TopToolbarConstraint(private val marginTopToolbar: Dp) : (ConstrainScope) -> Unit {

    /** Links the toolbar's top to the parent's top */
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // goneMargin applies only when the anchor is gone; it is zero here.
            top.linkTo(
                anchor = parent.top,
                margin = marginTopToolbar,
                goneMargin = 0.dp
            )
        }
    }

}
