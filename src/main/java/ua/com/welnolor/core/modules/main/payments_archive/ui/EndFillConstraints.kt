/*
 * Stateless constraint block that attaches an element to its parent's end with no margin. The
 * element is centred vertically between the parent's top and bottom, and its width wraps its
 * content.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object EndFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.width = Dimension.wrapContent
    }
}
