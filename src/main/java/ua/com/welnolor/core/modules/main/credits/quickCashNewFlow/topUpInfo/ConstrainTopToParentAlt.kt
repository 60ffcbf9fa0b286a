/*
 * Links the same top, start and end edges to the parent as ConstrainTopToParent, leaving the
 * element's size unchanged.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopToParentAlt : (ConstrainScope) -> Unit {
    override fun invoke(coEnd: ConstrainScope) {
        coEnd.top.linkTo(coEnd.parent.top)
        coEnd.start.linkTo(coEnd.parent.start)
        coEnd.end.linkTo(coEnd.parent.end)
    }
}
