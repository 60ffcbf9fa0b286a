/*
 * Supplies a ConstraintLayout constraint block that pins an element's bottom, start and end to its
 * parent.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import androidx.constraintlayout.compose.ConstrainScope

internal object OperationABusinessConstrainBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
