/*
 * Places the constrained child below the header ref and above the button ref, and insets it from
 * both sides of the parent by the same horizontal margin. Both dimensions use fillToConstraints,
 * so the child stretches to fill the space those four links leave instead of keeping its own
 * measured size.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HeaderBelowConstraints(
    private val header: ConstrainedLayoutReference,
    private val bottomMarginContent: Dp,
    private val horizontalMargin: Dp,
    private val btn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override operator fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(header.bottom)
        // The margin is whatever the caller passes; SepaRequisitesConstraintContent passes the
        // _minus22sdp dimension.
        ref.bottom.linkTo(btn.top, bottomMarginContent)
        ref.start.linkTo(ref.parent.start, horizontalMargin)
        ref.end.linkTo(ref.parent.end, horizontalMargin)
        ref.width = Dimension.fillToConstraints
        ref.height = Dimension.fillToConstraints
    }
}
