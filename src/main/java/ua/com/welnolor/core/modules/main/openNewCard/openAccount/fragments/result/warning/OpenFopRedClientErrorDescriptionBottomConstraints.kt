/*
 * Pins an element to the parent's bottom edge and links both sides to the parent, so it sits
 * centered horizontally along the bottom.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.constraintlayout.compose.ConstrainScope

object OpenFopRedClientErrorDescriptionBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
