/*
 * Stretches a composable across the horizontal gap from step2's end to step3's start. Its vertical
 * bounds still come from step1's top and bottom, not from step2 or step3.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBetweenStep2AndStep3(
    private val step1: ConstrainedLayoutReference,
    private val step2: ConstrainedLayoutReference,
    private val step3: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // The vertical position follows step1, so it lines up with step2 and step3 only when all
        // three steps share the same top and bottom.
        scope.top.linkTo(step1.top)
        scope.bottom.linkTo(step1.bottom)
        scope.start.linkTo(step2.end)
        scope.end.linkTo(step3.start)
        scope.width = Dimension.fillToConstraints
    }

}
