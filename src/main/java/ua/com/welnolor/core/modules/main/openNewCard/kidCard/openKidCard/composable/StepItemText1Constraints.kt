/*
 * Pins an element to the parent's top and centres it horizontally over text1 by linking its start
 * and end to text1's edges.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StepItemText1Constraints(private val text1: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(text1.start)
        end.linkTo(text1.end)
    }
}
