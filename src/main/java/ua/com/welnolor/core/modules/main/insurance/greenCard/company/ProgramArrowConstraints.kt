/*
 * Pins an element to the parent's end edge and links its top and bottom to the parent, which
 * centres it vertically.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import androidx.constraintlayout.compose.ConstrainScope

private object ProgramArrowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.end.linkTo(constraint.parent.end)
        constraint.top.linkTo(constraint.parent.top)
        constraint.bottom.linkTo(constraint.parent.bottom)
    }
}
