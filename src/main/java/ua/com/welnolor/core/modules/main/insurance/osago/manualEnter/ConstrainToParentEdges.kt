package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/** Anchors the element to the parent's start, end and bottom edges. */
internal object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        // With no top link, the element rests on the parent's bottom edge and spans it from start
        // to end.
        it.start.linkTo(it.parent.start, margin = 0.dp)
        it.end.linkTo(it.parent.end, margin = 0.dp)
        it.bottom.linkTo(it.parent.bottom, margin = 0.dp)
    }
}
