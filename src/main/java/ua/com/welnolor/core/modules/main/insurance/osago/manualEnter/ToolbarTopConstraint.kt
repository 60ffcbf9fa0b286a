/*
 * Pins a composable's top to the parent's top with the given margin, and uses no margin if the
 * linked target is gone.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ToolbarTopConstraint(private val marginTopToolbar: Dp) :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, marginTopToolbar, 0.dp)
    }
}
