/*
 * Pins a composable's bottom edge to its parent's bottom, for use as a ConstraintLayout
 * constrainAs block.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomLinkConstraint: Function1<ConstrainScope, Unit> {
    override fun invoke(constraintAs: ConstrainScope) {
        constraintAs.bottom.linkTo(constraintAs.parent.bottom)
    }
}
