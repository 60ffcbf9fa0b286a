/*
 * Pins a child to the parent's top, bottom and end with zero margins and lets its width fill the
 * constrained space; as a function object it can be passed straight to constrainAs.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PolicyFranchiseItemFillWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            top.linkTo(parent.top, 0.dp)
            bottom.linkTo(parent.bottom, 0.dp)
            end.linkTo(parent.end, 0.dp)
            width = Dimension.fillToConstraints
        }
    }
}
