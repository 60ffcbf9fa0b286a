/*
 * Builds a constraint block that pins an element's top to the parent's top, offset by the given
 * margin.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

fun constrainTopToToolbar(
    marginTopToolbar: Dp,
): ConstrainScope.() -> Unit {
    return {
        this.top.linkTo(this.parent.top, margin = marginTopToolbar)
    }
}
