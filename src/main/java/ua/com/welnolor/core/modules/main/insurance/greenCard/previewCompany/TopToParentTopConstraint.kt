/*
 * Pins a composable's top edge to the parent's top, which places the toolbar at the top of the
 * screen.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

import androidx.constraintlayout.compose.ConstrainScope

private object TopToParentTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
        }
    }
}
