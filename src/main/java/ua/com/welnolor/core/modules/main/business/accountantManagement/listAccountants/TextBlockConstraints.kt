/*
 * Fits the text block between the photo and whichever trailing item is shown, and offsets it from
 * the parent's top.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TextBlockConstraints(
    private val photo: ConstrainedLayoutReference,
    private val textHorizontalMargin: Dp,
    private val showStatus: Boolean,
    private val status: ConstrainedLayoutReference,
    private val arrow: ConstrainedLayoutReference,
    private val textTopMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(photo.end, margin = textHorizontalMargin)
            // With the status shown, the text ends flush against the status (0.dp margin).
            // Otherwise it ends at the arrow with textHorizontalMargin, so there is an equal gap
            // on both sides.
            end.linkTo(
                anchor = if (showStatus) status.start else arrow.start,
                margin = if (showStatus) 0.dp else textHorizontalMargin
            )
            top.linkTo(parent.top, margin = textTopMargin)
            // Long text is confined to the gap between the start and end anchors.
            width = Dimension.fillToConstraints
        }
    }
}
