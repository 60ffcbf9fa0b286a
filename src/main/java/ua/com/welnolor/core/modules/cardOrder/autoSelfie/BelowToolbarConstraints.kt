/*
 * Makes a composable fill the space below the given toolbar reference: its top links to the
 * toolbar's bottom, and its other three edges link to the parent's edges.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowToolbarConstraints(private val toolbar: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(toolbar.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        it.bottom.linkTo(it.parent.bottom)
        // fillToConstraints stretches the size to span the linked edges instead of wrapping the
        // content.
        it.width = Dimension.fillToConstraints
        it.height = Dimension.fillToConstraints
    }
}
