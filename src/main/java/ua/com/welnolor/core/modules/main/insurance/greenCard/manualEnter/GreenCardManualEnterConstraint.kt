/*
 * Constraint block pinning an element's start, end and bottom to the parent with zero margin and
 * zero gone margin; the top stays unlinked, so it sits at the bottom edge.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object GreenCardManualEnterConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            start.linkTo(parent.start, 0.dp, 0.dp)
            end.linkTo(parent.end, 0.dp, 0.dp)
            bottom.linkTo(parent.bottom, 0.dp, 0.dp)
        }
    }
}
