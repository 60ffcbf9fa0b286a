/*
 * Constrain block for a content area stretched between a toolbar's bottom and a button's top,
 * spanning the parent's full width. Its bottom margin depends on a Boolean state read when the
 * block runs. For example, with the state true and a margin of 16dp, the area ends 16dp above the
 * button; with it false, it ends flush against the button.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintBottomLink(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference,
    private val bottomMargin: Dp,
    private val showBtnState: MutableState<Boolean>
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = toolBar.bottom, margin = 0.dp, goneMargin = 0.dp)
        constrainScope.start.linkTo(anchor = constrainScope.parent.start, margin = 0.dp, goneMargin = 0.dp)
        constrainScope.end.linkTo(anchor = constrainScope.parent.end, margin = 0.dp, goneMargin = 0.dp)
        // Leave room above the button only while it is shown
        constrainScope.bottom.linkTo(
            anchor = btn.top,
            margin = if (showBtnState.value) bottomMargin else 0.dp,
            goneMargin = 0.dp
        )
        // Filling to constraints makes the size follow the four links instead of the content.
        constrainScope.width = Dimension.Companion.fillToConstraints
        constrainScope.height = Dimension.Companion.fillToConstraints
    }
}
