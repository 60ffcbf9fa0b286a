/*
 * Stretches a composable over its whole parent by linking all four edges to the parent's edges and
 * letting both dimensions fill those constraints.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * A single shared object works here because it holds no state.
 */
internal object CameraConstraints : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        it.width = Dimension.fillToConstraints
        it.height = Dimension.fillToConstraints
    }

}
