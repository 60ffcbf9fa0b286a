/*
 * Pins an element to the parent's top and centres it horizontally over text3 by linking its start
 * and end to text3's edges.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StepItemText3Constraints(private val text3: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(text3.start)
        end.linkTo(text3.end)
        top.linkTo(parent.top)
    }
}
