package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * ConstraintLayout constraints for the link text view.
 * Anchors the link text to fill available space between parent edges and the share button.
 * Binds to top, start, bottom of parent and to end of shareBtn with configurable margin.
 *
 * @param shareBtn Reference to the share button view
 * @param linkEndMargin End margin between link text and share button
 */
internal class ShareLinkTextConstraints(
    private val shareBtn: ConstrainedLayoutReference,
    private val linkEndMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constr: ConstrainScope) {
        constr.top.linkTo(constr.parent.top, margin = 0.dp, goneMargin = 0.dp)
        constr.start.linkTo(constr.parent.start, margin = 0.dp, goneMargin = 0.dp)
        constr.bottom.linkTo(constr.parent.bottom, margin = 0.dp, goneMargin = 0.dp)
        // End links to the share button's start so the text stops before the icon; if the button
        // is gone, the margin drops to zero instead of linkEndMargin.
        constr.end.linkTo(shareBtn.start, margin = linkEndMargin, goneMargin = 0.dp)
        // Width spans from parent start to the button, so the text cannot push the icon out of the
        // row.
        constr.width = Dimension.fillToConstraints
    }

}
