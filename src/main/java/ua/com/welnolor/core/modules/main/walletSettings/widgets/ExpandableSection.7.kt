package ua.com.welnolor.core.modules.main.walletSettings.widgets

import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.domain.walletSettings.model.ProductDeeplinkModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.walletSettings.model.WalletSettingsOnboarding

// Draws a tappable deeplink badge and reports its on-screen bounds
// when the cards-opening onboarding step applies.
@Composable
fun DeeplinkItemView(
    model: ProductDeeplinkModel,
    onboarding: WalletSettingsOnboarding?,
    coordinatesOfScreen: (RectF) -> Unit,
    onClick: (String) -> Unit,
) {
    // Read here because CompositionLocals cannot be read inside the non-composable
    // onGloballyPositioned lambda below.
    val context = LocalContext.current
    // Remembered so the same source survives recomposition. Passing a null indication below means
    // taps show no ripple.
    val interaction = remember { MutableInteractionSource() }
    // onGloballyPositioned runs after every placement, so coordinatesOfScreen can fire many times
    // while the onboarding condition holds.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interaction,
                indication = null,
                onClick = {
                    onClick(model.deepLink)
                },
            )
            .background(
                color = Color.Black,
                shape = RoundedCornerShape(10.dp),
            )
            .onGloballyPositioned { coords ->
                if (onboarding == WalletSettingsOnboarding.CARDS_OPENING && model.showOnboarding) {
                    // The platform status bar height is looked up by name from the "android"
                    // package, not through the app's R class.
                    val resourceId = context.resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android",
                    )
                    val statusBarHeight = context.resources.getDimensionPixelSize(resourceId).toFloat()
                    val padding = context.resources.getDimensionPixelSize(R.dimen.padding_small).toFloat()
                    // boundsInWindow, the status bar height and the padding are all pixels. For
                    // example, with top 300, bottom 400, status bar 72 and padding 24, the result
                    // has top 204 and bottom 352.
                    val rect = coords.boundsInWindow()
                    // Window bounds shifted up by the status bar and widened by the padding
                    coordinatesOfScreen(
                        RectF(
                            rect.left - padding,
                            rect.top - statusBarHeight - padding,
                            rect.right + padding,
                            rect.bottom - statusBarHeight + padding,
                        ),
                    )
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = model.name,
                color = ColorTokens.Text.Fixed.subtitle_light(),
                style = TextSubBody.regular(),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The icon is decorative; the name text before it carries the meaning for
            // accessibility.
            Icon(
                painter = painterResource(R.drawable.icon_plus_green),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ColorTokens.Background.Fixed.master(),
            )
        }
    }
}
