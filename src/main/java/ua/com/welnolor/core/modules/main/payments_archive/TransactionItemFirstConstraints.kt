/*
 * Pins an element to its parent's end edge and centres it vertically by linking both top and
 * bottom, with its width sized to its own content.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TransactionItemFirstConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            width = Dimension.wrapContent
        }
    }
}
