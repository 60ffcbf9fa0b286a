/*
 * Constraint block that pins the icon to the parent's start and centres it vertically; its size
 * comes from the modifier.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}
