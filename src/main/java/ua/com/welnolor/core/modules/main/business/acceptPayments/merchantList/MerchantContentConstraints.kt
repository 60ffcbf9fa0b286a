/*
 * Places content between merchantIcon and arrow, with contentMargin on both sides, and centres it
 * vertically in the parent.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class MerchantContentConstraints(
    private val merchantIcon: ConstrainedLayoutReference,
    private val contentMargin: Dp,
    private val arrow: ConstrainedLayoutReference,
) : ConstrainScope.() -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(merchantIcon.end, contentMargin)
            bottom.linkTo(parent.bottom)
            end.linkTo(arrow.start, contentMargin)
            // Without fillToConstraints the width would wrap its content; this setting stretches
            // it across the gap left between the start and end links.
            width = Dimension.fillToConstraints
        }
    }
}
