/*
 * Places an element the given margin below the parent's top and centers it horizontally between
 * the parent's sides.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class OpenFopRedClientErrorDescriptionMarginConstraints(
    private val margin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top, margin)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
