/*
 * Pins a constrained element to its parent's start, top and bottom, which centres it vertically at
 * the start edge.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import androidx.constraintlayout.compose.ConstrainScope

data object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
