/*
 * Sets only horizontal constraints: the child starts after merchantIcon with a gap and its width
 * fills to constraints, with no top or bottom link.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PolicyFranchiseItemStartConstraints(
    private val merchantIcon: ConstrainedLayoutReference,
    private val contentMargin: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            // As a Float turned into dp here, a contentMargin of 8f places the start 8 dp past the
            // icon's end.
            start.linkTo(merchantIcon.end, contentMargin.dp)
            width = Dimension.fillToConstraints
        }
    }
}
