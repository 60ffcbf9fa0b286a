/*
 * Pins a child's top to its parent's top with no margin, including the gone margin.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val TopToParentTop: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 0.dp, goneMargin = 0.dp)
}
