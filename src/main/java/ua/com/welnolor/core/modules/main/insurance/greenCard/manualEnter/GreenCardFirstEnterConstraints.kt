/*
 * Pins a constrained element to the parent's start, end and bottom, with zero margins.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val constraintSetBottomText: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, 0.dp, 0.dp)
    end.linkTo(parent.end, 0.dp, 0.dp)
    bottom.linkTo(parent.bottom, 0.dp, 0.dp)
}
