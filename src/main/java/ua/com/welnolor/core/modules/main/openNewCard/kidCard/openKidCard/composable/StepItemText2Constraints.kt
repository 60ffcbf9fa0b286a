/*
 * Pins an element to the parent's top and centres it horizontally over text2 by linking its start
 * and end to text2's edges.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StepItemText2Constraints(private val text2: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(text2.start)
        end.linkTo(text2.end)
    }
}
