/*
 * Constraint block that pins a composable's bottom to the parent's bottom, with zero margin and
 * zero gone margin.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val ParentBottomConstraint: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom, 0.dp, 0.dp)
}
