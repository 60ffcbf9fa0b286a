/*
 * Fits an element into the horizontal gap between step2's end and step3's start, taking its top
 * and bottom from step1. Because the width uses fillToConstraints, the element's width equals that
 * gap exactly.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StepItemStep1To3Constraints(
    private val step1: ConstrainedLayoutReference,
    private val step2: ConstrainedLayoutReference,
    private val step3: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        // The vertical bounds come from step1, not from step2 or step3, so the element follows
        // step1's row height.
        top.linkTo(step1.top)
        bottom.linkTo(step1.bottom)
        start.linkTo(step2.end)
        end.linkTo(step3.start)
        width = Dimension.fillToConstraints
    }
}
