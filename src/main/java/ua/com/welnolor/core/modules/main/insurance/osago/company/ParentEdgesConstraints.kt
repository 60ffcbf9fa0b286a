package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints that anchor a composable to the top, bottom, and start of its parent.
 * Apply it with `constrainAs`, for example:
 * ```
 * Text(
 *     modifier = Modifier.constrainAs(ref = composableReference, constrainBlock = ParentEdgesConstraints),
 *     //...
 * )
 * ```
 */
internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    with(constrainScope) {
      // Linking both top and bottom centres the composable vertically; margins are zero and the
      // end edge stays free.
      top.linkTo(parent.top, margin = 0.dp)
      bottom.linkTo(parent.bottom, margin = 0.dp)
      start.linkTo(parent.start, margin = 0.dp)
    }
  }
}
