/*
 * Stateless constraint block that links only the element's top edge to the parent's top, with zero
 * margin and zero gone margin, leaving its other edges unconstrained.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object DepositPromoTopAnchor : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            other = constrainAs.parent.top,
            margin = 0.dp,
            goneMargin = 0.dp,
        )
    }
}
