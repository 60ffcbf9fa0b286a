/*
 * Reusable constraint block that pins an element's top edge to the parent's top with zero margin.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopToParentConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 0.dp)
    }

}
