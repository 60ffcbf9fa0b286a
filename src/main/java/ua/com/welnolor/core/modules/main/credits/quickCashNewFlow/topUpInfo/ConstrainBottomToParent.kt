/*
 * Pins an element to the parent's bottom edge, centred horizontally between the parent's start and
 * end, at its own measured size.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(coBottom: ConstrainScope) {
        coBottom.start.linkTo(coBottom.parent.start)
        coBottom.end.linkTo(coBottom.parent.end)
        coBottom.bottom.linkTo(coBottom.parent.bottom)
    }
}
