/*
 * Constraint block that keeps an element right of a divider: its start links to the divider's end
 * edge, while its top, end and bottom link to the parent.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DepositPromoRightOfDivider(
    private val divider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Anchoring the start to divider.end rather than parent.start is what limits the element
        // to the right side.
        constrainAs.start.linkTo(
            anchor = divider.end,
        )
        constrainAs.top.linkTo(
            other = constrainAs.parent.top,
        )
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
        )
        constrainAs.bottom.linkTo(
            other = constrainAs.parent.bottom,
        )
    }
}
