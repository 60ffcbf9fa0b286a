/*
 * Places a composable below step3 and starts it at text2's end edge, so it follows text2
 * horizontally. Chain weight 1 and fillToConstraints let its width come from the chain or links.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainAfterStep3Text2(
    private val step3: ConstrainedLayoutReference,
    private val text2: ConstrainedLayoutReference
) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope): Unit = with(it) {
        top.linkTo(step3.bottom)
        // The start is anchored to text2's end, so this element's left position tracks wherever
        // text2 finishes.
        start.linkTo(text2.end)
        horizontalChainWeight = 1f
        width = Dimension.fillToConstraints
    }
}
