/*
 * Constrains a layout child to sit between the toolbar and the button and stretch across the full
 * parent width.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ContentConstraints(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(toolBar.bottom, 0.dp, 0.dp)
            start.linkTo(parent.start, 0.dp, 0.dp)
            end.linkTo(parent.end, 0.dp, 0.dp)
            bottom.linkTo(btn.top, 0.dp, 0.dp)
            // With fillToConstraints and zero margins, the size comes from the links above, so the
            // height is exactly the gap from toolBar's bottom to btn's top.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
