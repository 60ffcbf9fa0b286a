/*
 * A stateless constrainAs block that links all four edges to the parent, so an element smaller
 * than the parent is centred on both axes.
 */
package ua.com.welnolor.core.modules.main.wallet.birthday

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
