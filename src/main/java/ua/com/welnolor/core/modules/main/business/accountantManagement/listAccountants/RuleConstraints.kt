/*
 * Lays the rule out directly under the name, spanning the name's start to end, with its bottom
 * held to the parent by a bottom margin.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RuleConstraints(
    private val name: ConstrainedLayoutReference,
    private val ruleBottomMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(name.end)
            start.linkTo(name.start)
            top.linkTo(name.bottom)
            bottom.linkTo(parent.bottom, margin = ruleBottomMargin)
            // Between the name's start and end anchors, this makes the rule exactly as wide as the
            // name.
            width = Dimension.fillToConstraints
        }
    }
}
