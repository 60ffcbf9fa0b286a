/*
 * Constraint block that keeps an element left of a divider: its start, top and bottom link to the
 * parent, and its end links to the divider's start edge.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DepositPromoLeftOfDivider(
    private val divider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
        )
        constrainAs.top.linkTo(
            other = constrainAs.parent.top,
        )
        // Anchoring the end to divider.start rather than parent.end is what limits the element to
        // the left side.
        constrainAs.end.linkTo(
            anchor = divider.start,
        )
        constrainAs.bottom.linkTo(
            other = constrainAs.parent.bottom,
        )
    }
}
