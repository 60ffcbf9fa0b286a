/*
 * Reusable constraint that pins a composable's bottom edge to the bottom edge of its
 * ConstraintLayout parent.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import androidx.constraintlayout.compose.ConstrainScope

internal object AccountSepaRequisitesBottomAnchor : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom
        )
    }
}
