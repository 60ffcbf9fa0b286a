/*
 * Pins a composable's bottom edge to the parent's bottom in a ConstraintLayout, which places the
 * bottom sheet with the next button.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

import androidx.constraintlayout.compose.ConstrainScope

private object BottomToParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom)
        }
    }
}
