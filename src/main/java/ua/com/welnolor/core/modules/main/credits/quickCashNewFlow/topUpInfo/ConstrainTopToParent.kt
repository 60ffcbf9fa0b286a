/*
 * Pins an element to the parent's top edge, centred horizontally between start and end, keeping
 * its own measured size.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(coStart: ConstrainScope) {
        coStart.top.linkTo(coStart.parent.top)
        coStart.start.linkTo(coStart.parent.start)
        coStart.end.linkTo(coStart.parent.end)
    }
}
