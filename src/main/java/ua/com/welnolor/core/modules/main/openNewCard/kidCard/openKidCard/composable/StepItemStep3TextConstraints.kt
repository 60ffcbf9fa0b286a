/*
 * Places an element below step3, with its start linked to text2's end and its width filling the
 * constraints.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StepItemStep3TextConstraints(
    private val step3: ConstrainedLayoutReference,
    private val text2: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(step3.bottom)
        start.linkTo(text2.end)
        // A weight of 1 shares chain space evenly only with other weight-1 members of a horizontal
        // chain defined elsewhere in the layout.
        horizontalChainWeight = 1f
        width = Dimension.fillToConstraints
    }
}
