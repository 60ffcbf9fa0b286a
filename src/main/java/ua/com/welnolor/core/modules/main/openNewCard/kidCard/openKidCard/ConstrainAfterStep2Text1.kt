/*
 * Places a composable below step2 and starts it at text1's end edge, so it follows text1
 * horizontally. Chain weight 1 and fillToConstraints let its width come from the chain or links.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainAfterStep2Text1(
    private val step2: ConstrainedLayoutReference,
    private val text1: ConstrainedLayoutReference
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope): Unit = with(it) {
        top.linkTo(step2.bottom)
        // The horizontal start depends on text1's end rather than the parent, so moving or
        // resizing text1 shifts this element.
        start.linkTo(text1.end)
        horizontalChainWeight = 1f
        width = Dimension.fillToConstraints
    }
}
