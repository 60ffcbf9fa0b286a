/*
 * Constrain block for the toolbar reference that pins its top to the parent's top with zero
 * margin, and zero margin when gone.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ToolBarConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainBlock: ConstrainScope) {
        constrainBlock.apply {
            top.linkTo(anchor = parent.top, margin = 0.dp, goneMargin = 0.dp)
        }
    }
}
