/*
 * Places an element directly beneath tvTitle and above the parent's bottom, with a margin8 gap
 * below it. It spans the same horizontal range between ivLogo and tvSum as
 * TransactionItemSecondConstraints.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TransactionItemThirdConstraints(
    private val tvSum: ConstrainedLayoutReference,
    private val margin16: Dp,
    private val tvTitle: ConstrainedLayoutReference,
    private val margin8: Dp,
    private val ivLogo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(
                anchor = tvSum.start,
                margin = margin16,
                goneMargin = margin16
            )
            // This link has no margin, so the element touches tvTitle's bottom edge; vertical
            // spacing comes only from the bottom link.
            top.linkTo(tvTitle.bottom)
            bottom.linkTo(
                anchor = parent.bottom,
                margin = margin8,
                goneMargin = margin8
            )
            start.linkTo(
                anchor = ivLogo.end,
                margin = margin16,
                goneMargin = margin8
            )
            // The width stretches between the start and end anchors, and it widens slightly when
            // ivLogo is gone because the start margin drops to margin8.
            width = Dimension.fillToConstraints
        }
    }
}
