/*
 * Attaches a composable's bottom edge to its parent's bottom with zero margin, including the
 * margin used when the linked target is gone.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(
                parent.bottom, margin = 0.dp, goneMargin = 0.dp
            )
        }
    }
}
