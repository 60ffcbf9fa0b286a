/*
 * Constraint block that links a composable's top, start and end to the parent's matching edges
 * with no margin, and leaves its bottom unconstrained.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val ParentEdgesConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 0.dp)
    start.linkTo(parent.start, margin = 0.dp)
    end.linkTo(parent.end, margin = 0.dp)
}
