/*
 * Places an element between two references: its start sits padding after icon's end, its end sits
 * padding before arrow's start, and its top and bottom link to the parent.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ProgramMiddleConstraints(
    val icon: ConstrainedLayoutReference,
    val padding: Dp,
    val arrow: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top)
        constraint.start.linkTo(icon.end, padding)
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.end.linkTo(arrow.start, padding)
        // fillToConstraints stretches the width across the whole gap between the two links.
        constraint.width = Dimension.fillToConstraints
    }
}
