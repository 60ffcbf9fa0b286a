/*
 * Composes a toolbar row inside a ConstraintLayout scope: the link URL as text constrained against
 * a share icon, which on click passes that URL to the share callback. Each composition resets the
 * scope and recreates its references, then compares the scope's helper hash with its earlier value
 * to decide whether to notify the layout.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

internal class ShareLinkToolbarContent(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val density: Density,
  private val linkUrl: String,
  private val onShareClick: (String) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Written on every composition, so the shared tracker state is touched whenever this content
    // runs.
    contentTracker.value = Unit
    // Captured before reset so it can be compared once this pass has registered its constraints.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    // References are created only after reset, so each pass starts from a fresh set.
    val (linkText, ic_copy) = scope.createRefs()
    val _10sdp = dimensionResource(id = R.dimen._10sdp)
    val style = TextSubBody.regular()
    Text(
      text = linkUrl,
      modifier = with(scope) {
        // Remembered against the icon reference and spacing, so the constraint object is rebuilt
        // only when one of them changes.
        Modifier.constrainAs(linkText, remember(ic_copy, _10sdp) { LinkTextConstraint(ic_copy, _10sdp) })
      },
      color = getColorAttribute(R.attr.colorOnSurfaceVariant8),
      fontSize = with(density) { 16.dp.toSp() },
      style = style,
    )
    Image(
      painter = painterResource(R.drawable.ic_share_data_black),
      contentDescription = null,
      modifier = with(scope) {
        Modifier
          .size(dimensionResource(id = R.dimen._24sdp))
          .constrainAs(ic_copy, ShareIconConstraint)
      }
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
          enabled = true,
          role = Role.Image,
          onClick = remember(onShareClick, linkUrl) { ShareClickAction(onShareClick, linkUrl) },
        ),
    )
    // Helpers changed during this composition; notify the layout once it is applied.
    if (scope.helpersHashCode != helpersHashCode) {
      SideEffect(onHelpersChanged)
    }
  }
}
