/*
 * Overlays a composable exactly on step2. All four edges link to step2's matching edges, and both
 * dimensions fill those constraints, so it takes step2's position and size.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainToStep2(private val step2: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(step2.top)
        scope.start.linkTo(step2.start)
        scope.end.linkTo(step2.end)
        scope.bottom.linkTo(step2.bottom)
        scope.width = Dimension.fillToConstraints
        // Without fillToConstraints on height, the element would keep its wrapped height and be
        // centered between step2's top and bottom.
        scope.height = Dimension.fillToConstraints

    }
}
