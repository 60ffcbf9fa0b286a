/*
 * Pins a composable to the parent's top and centers it horizontally on text3 by linking both side
 * edges. Its width stays its own.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToText3(private val text3: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope): Unit = with(it) {
        start.linkTo(text3.start)
        end.linkTo(text3.end)
        top.linkTo(parent.top)
    }
}
