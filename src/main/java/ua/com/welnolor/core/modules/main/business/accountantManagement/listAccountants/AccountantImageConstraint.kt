/*
 * Places a composable over an image reference, spanning the image's height and pinned to one
 * horizontal edge of it, with its width set to half of the parent's width.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.model.AccountantInfoModel

internal class AccountantImageConstraint(
    private val image: ConstrainedLayoutReference,
    private val item: AccountantInfoModel,
    private val tipMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor = image.top)
            bottom.linkTo(anchor = image.bottom)
            // Only one horizontal edge is linked, so the block hugs the image's start or end side
            // with a tipMargin inset instead of being centred.
            if (item.isLeftSide) {
                start.linkTo(anchor = image.start, margin = tipMargin)
            } else {
                end.linkTo(anchor = image.end, margin = tipMargin)
            }
            width = Dimension.percent(fraction = 0.5f)
        }
    }
}
