/*
 * Anchors an element to a reference: linking both top and bottom to the reference's top centers
 * the element on that edge, and the side links center it horizontally.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OpenFopRedClientErrorDescriptionTopContainerConstraints(
    private val topContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(topContainer.top)
        bottom.linkTo(topContainer.top)
        start.linkTo(topContainer.start)
        end.linkTo(topContainer.end)
    }
}
