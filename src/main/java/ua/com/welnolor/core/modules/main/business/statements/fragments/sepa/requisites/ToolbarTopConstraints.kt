/*
 * Pins the top edge of the constrained child to the top of its parent layout.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import androidx.constraintlayout.compose.ConstrainScope

internal object ToolbarTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
    }
}
