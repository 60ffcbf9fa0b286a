/*
 * Anchors a composable's bottom edge to its parent's bottom and leaves every other edge
 * unconstrained.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomConstraintsBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            bottom.linkTo(parent.bottom)
        }
    }
}
