/*
 * Builds a constraint block that stretches an element between a toolbar above and a button below,
 * across the full parent width.
 */
package ua.com.welnolor.core.modules.main.order_cash.pay

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstrainBelowToolBar(
    private val toolBar: ConstrainedLayoutReference,
    private val btn: ConstrainedLayoutReference,
    private val bottomMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(toolBar.bottom, 0.dp)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(parent.end, 0.dp)
            // bottomMargin is in dp and keeps the element that far above the button's top.
            bottom.linkTo(btn.top, bottomMargin.dp)

            // fillToConstraints makes both width and height follow the linked edges.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }

    }


}
