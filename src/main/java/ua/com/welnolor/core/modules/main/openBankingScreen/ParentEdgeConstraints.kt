package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint block that links the start, end and bottom edges to the parent with no margins.
 */
internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
	override fun invoke(constrainAs: ConstrainScope) {
		// Both the margin and the gone margin are zero, so the element sits flush with the parent
		// edges.
		constrainAs.start.linkTo(constrainAs.parent.start, 0.dp, 0.dp)
		constrainAs.end.linkTo(constrainAs.parent.end, 0.dp, 0.dp)
		constrainAs.bottom.linkTo(constrainAs.parent.bottom, 0.dp, 0.dp)
	}
}
