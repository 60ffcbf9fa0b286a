/*
 * Constraint block that pins an element's top to its parent's top, with marginTop as dp and a zero
 * gone-margin.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class MarginTopConstraint(private val marginTop: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, marginTop.dp, 0.dp)
    }
}
