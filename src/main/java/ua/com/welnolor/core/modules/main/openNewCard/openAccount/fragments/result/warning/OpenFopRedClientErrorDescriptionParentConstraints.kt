/*
 * Attaches an element to the parent's top edge and both sides, so it sits at the top, centered
 * horizontally.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.constraintlayout.compose.ConstrainScope

object OpenFopRedClientErrorDescriptionParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
