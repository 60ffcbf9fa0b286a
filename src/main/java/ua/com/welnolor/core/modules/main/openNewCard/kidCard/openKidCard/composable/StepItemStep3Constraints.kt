/*
 * Lays an element over step3. All four edges are linked to step3's edges, and both width and
 * height use fillToConstraints, so the element matches step3's bounds exactly.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StepItemStep3Constraints(private val step3: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(step3.top)
        start.linkTo(step3.start)
        end.linkTo(step3.end)
        bottom.linkTo(step3.bottom)

        // Without these the element would keep its content size and be centred within step3 rather
        // than covering it.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
