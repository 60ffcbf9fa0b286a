/*
 * Places a composable directly below step1 and starts it at the parent's start edge. Its width is
 * taken from its constraints, with horizontal chain weight 1.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainAfterStep1(private val step1: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope): Unit = with(it) {
        top.linkTo(step1.bottom)
        start.linkTo(parent.start)
        // The chain weight only takes effect when this element belongs to a horizontal chain,
        // where it shares spare space with other weighted members.
        horizontalChainWeight = 1f
        width = Dimension.fillToConstraints
    }
}
