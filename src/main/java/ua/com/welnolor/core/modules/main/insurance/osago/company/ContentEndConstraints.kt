package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the content composable: anchored to the parent's top and bottom, starting
 * after [merchantIcon] with [contentMargin] and filling the remaining width.
 * For example:
 * ```
 * Text(
 *     modifier = Modifier.constrainAs(ref = composableReference, constrainBlock = ContentEndConstraints(icon, margin)),
 *     //...
 * )
 * ```
 */
internal class ContentEndConstraints(
  private val merchantIcon: ConstrainedLayoutReference,
  private val contentMargin: Dp
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    with(constrainScope) {
      // Both vertical links centre the content in the parent's height.
      top.linkTo(parent.top, margin = 0.dp)
      bottom.linkTo(parent.bottom, margin = 0.dp)
      start.linkTo(merchantIcon.end, margin = contentMargin)
      end.linkTo(parent.end, margin = 0.dp)
      // Width fills the space allowed by the horizontal constraints instead of wrapping the
      // content, so long text stays inside that space.
      width = Dimension.fillToConstraints
    }
  }
}
