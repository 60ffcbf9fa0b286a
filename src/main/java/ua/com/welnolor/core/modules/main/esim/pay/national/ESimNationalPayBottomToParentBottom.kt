/*
 * Reusable ConstraintLayout constraint, passed wherever a (ConstrainScope) -> Unit block is
 * expected, that anchors the element's bottom to its parent's bottom.
 */
package ua.com.welnolor.core.modules.main.esim.pay.national

import androidx.constraintlayout.compose.ConstrainScope

/** Привязка низа элемента к низу родителя */
internal object ESimNationalPayBottomToParentBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        bottom.linkTo(parent.bottom)
    }
}
