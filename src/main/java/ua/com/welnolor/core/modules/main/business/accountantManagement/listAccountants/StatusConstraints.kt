/*
 * Places the status in the parent's top-end corner, with one margin used for both edges.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class StatusConstraints(private val statusMargin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, statusMargin)
            top.linkTo(parent.top, statusMargin)
        }
    }
}
