/*
 * Constraint block that centres a child vertically in the parent, starts it after merchantIcon
 * with a gap, and stretches its width to the constraints.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PolicyFranchiseItemIconConstraints(
    private val merchantIcon: ConstrainedLayoutReference,
    private val contentMargin: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            top.linkTo(parent.top, 0.dp)
            bottom.linkTo(parent.bottom, 0.dp)
            // contentMargin is a plain count converted with .dp, so 16f gives a 16 dp gap after
            // the icon.
            start.linkTo(merchantIcon.end, contentMargin.dp)
            width = Dimension.fillToConstraints
        }
    }
}
