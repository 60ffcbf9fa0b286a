/*
 * Pins a composable to the parent's top and centers it horizontally on text2 by linking both side
 * edges. Its width stays its own.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToText2(private val text2: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope): Unit = with(it) {

        top.linkTo(parent.top)
        start.linkTo(text2.start)
        end.linkTo(text2.end)
    }
}
