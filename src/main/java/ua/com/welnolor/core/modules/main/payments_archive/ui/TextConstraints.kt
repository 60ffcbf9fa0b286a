/*
 * Constraint block for the address text that spans from the icon's end to the checkbox's start and
 * centres it vertically.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TextConstraints(
    private val checkbox: ConstrainedLayoutReference,
    private val margin: Dp,
    private val logo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        // The same Dp is passed as both margin and gone margin, so the gap stays the same if the
        // checkbox is gone.
        ref.end.linkTo(checkbox.start, margin, margin)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
        ref.start.linkTo(logo.end, margin, margin)
        // fillToConstraints sizes the text to the span between its two anchors minus the margins,
        // so long addresses wrap instead of overlapping.
        ref.width = Dimension.fillToConstraints
    }
}
