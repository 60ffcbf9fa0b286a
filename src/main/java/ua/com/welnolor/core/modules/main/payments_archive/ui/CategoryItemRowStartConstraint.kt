/*
 * Pins the logo flush to the parent's start and centres it vertically, with margin8 above and
 * below. CategoryItemContentLambda applies it to the image reference.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class CategoryItemRowStartConstraint(private val margin8: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top, margin = margin8, goneMargin = margin8)
            bottom.linkTo(parent.bottom, margin = margin8, goneMargin = margin8)
        }
    }
}
