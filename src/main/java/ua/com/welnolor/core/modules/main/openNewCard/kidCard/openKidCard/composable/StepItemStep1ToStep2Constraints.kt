/*
 * Fits an element into the horizontal gap between step1's end and step2's start, with its top and
 * bottom linked to step1's edges. The width uses fillToConstraints, so it stretches to exactly
 * that gap.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StepItemStep1ToStep2Constraints(
    private val step1: ConstrainedLayoutReference,
    private val step2: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(step1.top)
        bottom.linkTo(step1.bottom)
        start.linkTo(step1.end)
        end.linkTo(step2.start)
        width = Dimension.fillToConstraints
    }
}
