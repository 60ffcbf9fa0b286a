/*
 * Lays out a middle element between a logo on its left and a checkmark reference on its right,
 * centred vertically with margin8 top and bottom.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CategoryItemLogoRowConstraint(
    private val ivChecked: ConstrainedLayoutReference,
    private val margin16: Dp,
    private val margin8: Dp,
    private val ivLogo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The right edge stops margin16 before the start of ivChecked.
            end.linkTo(ivChecked.start, margin = margin16, goneMargin = margin16)
            top.linkTo(parent.top, margin = margin8, goneMargin = margin8)
            bottom.linkTo(parent.bottom, margin = margin8, goneMargin = margin8)
            // If the logo is gone, the gap falls from margin16 to margin8.
            start.linkTo(ivLogo.end, margin = margin16, goneMargin = margin8)
            // The width stretches to fill the space between the two links. For example, with a
            // 300dp row, the logo ending at 28dp, ivChecked starting at 270dp and margin16 = 16dp,
            // the width is (270 − 16) − (28 + 16) = 210dp.
            width = Dimension.fillToConstraints
        }
    }
}
