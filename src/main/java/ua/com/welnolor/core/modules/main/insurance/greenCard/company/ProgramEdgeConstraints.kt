/*
 * Pins an element to the parent's start edge and links its top and bottom to the parent, which
 * centres it vertically.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.constraintlayout.compose.ConstrainScope

private object ProgramEdgeConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top)
        constraint.start.linkTo(constraint.parent.start)
        constraint.bottom.linkTo(constraint.parent.bottom)
    }
}
