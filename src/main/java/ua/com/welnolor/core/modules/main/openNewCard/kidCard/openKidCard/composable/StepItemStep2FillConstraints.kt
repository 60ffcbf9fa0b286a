/*
 * Lays an element over step2. All four edges are linked to step2's edges, and both dimensions use
 * fillToConstraints, so the element takes step2's exact width and height.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StepItemStep2FillConstraints(private val step2: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(step2.top)
        start.linkTo(step2.start)
        end.linkTo(step2.end)
        bottom.linkTo(step2.bottom)

        // Without these fill settings the element would wrap its content and be centred inside
        // step2 instead of covering it.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
