/*
 * Constraint block for the checkbox that pins it to the parent's end edge and centres it
 * vertically.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CheckboxConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
        // Wrap-content width keeps the checkbox at its own size instead of stretching to fill a
        // span.
        ref.width = Dimension.wrapContent
    }
}
