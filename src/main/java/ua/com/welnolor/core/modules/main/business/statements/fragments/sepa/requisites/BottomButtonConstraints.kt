/*
 * Pins the bottom edge of the constrained child to the bottom of its parent layout.
 */
package ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
