/*
 * Stretches a composable over its ConstraintLayout parent by linking all four edges to the parent
 * and letting the width fill those constraints, while the height keeps its default sizing.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FillParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
