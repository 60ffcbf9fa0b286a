/*
 * Overlays a composable exactly on step3. All four edges link to step3's matching edges, and both
 * dimensions fill those constraints, so it takes step3's position and size.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainFillToStep3(private val step3: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(step3.top)
        scope.start.linkTo(step3.start)
        scope.end.linkTo(step3.end)
        scope.bottom.linkTo(step3.bottom)
        scope.width = Dimension.fillToConstraints
        // Without fillToConstraints here, the element would keep its wrapped height and sit
        // centered between step3's top and bottom instead of filling them.
        scope.height = Dimension.fillToConstraints
    }

}
