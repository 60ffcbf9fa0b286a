/*
 * Lays out an element in a row between the ivLogo and tvSum references, anchored to the parent's
 * top by margin8. The object is a plain function of ConstrainScope, so it can be passed wherever a
 * constraint block is expected.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TransactionItemSecondConstraints(
    private val tvSum: ConstrainedLayoutReference,
    private val margin16: Dp,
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
            top.linkTo(
                anchor = parent.top,
                margin = margin8,
                goneMargin = margin8
            )
            // When ivLogo is gone, the start margin switches from margin16 to margin8, so the
            // element keeps a smaller gap where ivLogo collapsed.
            start.linkTo(
                anchor = ivLogo.end,
                margin = margin16,
                goneMargin = margin8
            )
            // The width fills exactly the space between ivLogo and tvSum, so long content wraps
            // instead of running under tvSum.
            width = Dimension.fillToConstraints
        }
    }
}
