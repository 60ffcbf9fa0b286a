/*
 * Pins an item to the parent's end edge with the given margin and centres it vertically by linking
 * its top and bottom to the parent's.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ArrowConstraints(private val arrowMargin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, arrowMargin)
        }
    }
}
