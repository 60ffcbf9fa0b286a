/*
 * Pins an element to the parent's end edge and centres it vertically by linking its top and bottom
 * to the parent.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.constraintlayout.compose.ConstrainScope

internal object PolicyFranchiseItemEndConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

}
