/*
 * Pins a constrained composable to its parent's start, end and bottom edges; the top is left
 * unlinked.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.constraintlayout.compose.ConstrainScope

private object ParentEdgesConstrain : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        it.bottom.linkTo(it.parent.bottom)
    }
}
