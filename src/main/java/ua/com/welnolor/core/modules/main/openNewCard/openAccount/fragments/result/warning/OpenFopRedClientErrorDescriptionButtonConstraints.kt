/*
 * Builds constraints that make an element span the parent's full width and fill the height from
 * the parent's top down to the top of the given button reference.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class OpenFopRedClientErrorDescriptionButtonConstraints(
    private val btn: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(btn.top)
        // fillToConstraints makes both sizes follow the links above, so the element stretches
        // between its anchors instead of wrapping its content.
        height = Dimension.fillToConstraints
        width = Dimension.fillToConstraints
    }
}
