/*
 * Stateless constrain block that pins a composable's top to its parent's top with no margin,
 * leaving other edges untouched.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintTopToParentTop : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(anchor = constrainScope.parent.top, margin = 0.dp, goneMargin = 0.dp)
    }
}
