/*
 * Pins an element to the parent's end and centres it vertically with no margins. The element keeps
 * its own measured width instead of being stretched.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CategoryItemWrapWidthConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // wrapContent sizes the element to its content, so its left edge moves with its width.
            width = Dimension.wrapContent
        }
    }
}
