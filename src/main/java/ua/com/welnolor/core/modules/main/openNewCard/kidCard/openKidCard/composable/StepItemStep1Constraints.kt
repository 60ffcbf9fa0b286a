/*
 * Places an element directly below step1 and anchors its start to the parent's start. The width
 * fills the constrained space, and the chain weight of 1 makes it split that space evenly with
 * other weight-1 members of the same chain.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StepItemStep1Constraints(private val step1: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(step1.bottom)
        start.linkTo(parent.start)
        horizontalChainWeight = 1f
        width = Dimension.fillToConstraints
    }
}
