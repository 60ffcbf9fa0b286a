/*
 * Stateless constraint block that links each of the element's four edges to the matching parent
 * edge with no margins. No Dimension is set, so the element keeps its default size within those
 * links.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.constraintlayout.compose.ConstrainScope

internal object DepositPromoFillParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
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
