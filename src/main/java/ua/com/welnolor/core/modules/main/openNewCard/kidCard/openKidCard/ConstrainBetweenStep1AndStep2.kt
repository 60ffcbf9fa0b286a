/*
 * Stretches a composable across the horizontal gap between step1 and step2. It runs from step1's
 * end to step2's start and is bounded vertically by step1's top and bottom.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBetweenStep1AndStep2(
    private val step1: ConstrainedLayoutReference,
    private val step2: ConstrainedLayoutReference
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope): Unit = with(it) {
        // Linking both top and bottom to step1 centers this element vertically on step1, because
        // its height stays wrapped.
        top.linkTo(step1.top)
        bottom.linkTo(step1.bottom)
        start.linkTo(step1.end)
        end.linkTo(step2.start)
        width = Dimension.fillToConstraints
    }

}
