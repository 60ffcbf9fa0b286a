/*
 * Places an element below step2, with its start linked to text1's end and its width filling the
 * constraints.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StepItemStep2Constraints(
    private val step2: ConstrainedLayoutReference,
    private val text1: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(step2.bottom)
        start.linkTo(text1.end)
        // The end is not linked here, so this weight of 1 only matters if another part of the
        // layout puts the element into a horizontal chain.
        horizontalChainWeight = 1f
        width = Dimension.fillToConstraints
    }
}
