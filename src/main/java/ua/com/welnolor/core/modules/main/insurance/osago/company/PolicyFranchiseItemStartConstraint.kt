/*
 * Pins an element to the parent's start edge and centres it vertically between the parent's top
 * and bottom.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.constraintlayout.compose.ConstrainScope

internal object PolicyFranchiseItemStartConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
