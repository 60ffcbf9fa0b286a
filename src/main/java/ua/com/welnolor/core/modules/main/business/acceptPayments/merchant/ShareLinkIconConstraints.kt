package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * ConstraintLayout constraints for the share icon image.
 * Anchors the share button to the end edge of its parent.
 * Uses top and bottom constraints to center vertically within parent.
 */
internal val ShareLinkIconConstraints = { constr: ConstrainScope ->
    constr.end.linkTo(constr.parent.end, margin = 0.dp, goneMargin = 0.dp)
    constr.top.linkTo(constr.parent.top, margin = 0.dp, goneMargin = 0.dp)
    constr.bottom.linkTo(constr.parent.bottom, margin = 0.dp, goneMargin = 0.dp)
}
