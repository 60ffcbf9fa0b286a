/*
 * Draws a full-width, rounded Material 3 button whose fill and text colours come from theme tokens
 * unless the caller passes its own. A custom ripple is supplied to it through a composition local.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Composable
fun GreenButton(btnText: String, enabled: Boolean, backgroundColor: Color? = null, textColor: Color? = null, btnClick: () -> Unit) {

    // The ripple from customButtonRippleTheme() reaches only the composables inside this block, so
    // the Button below picks it up.
    CompositionLocalProvider(LocalRippleConfiguration provides customButtonRippleTheme()) {
        // A caller's backgroundColor replaces only the enabled fill. When enabled is false, the
        // fill is always the Btn.disable token, so a custom background does not show then.
        Button(onClick = btnClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen._40sdp)),
            enabled = enabled,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._20sdp)),
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundColor ?: (ColorTokens.Background.Fixed.master()),
                disabledContainerColor = ColorTokens.Background.Btn.disable()
            )
        ) {
            // A given textColor is used in both states. With null, the colour switches on enabled
            // between colorOnSurfaceVariant15 and colorOnSurfaceVariant2.
            Text(
                text = btnText,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = textColor ?: getColorAttribute(
                    if (enabled) R.attr.colorOnSurfaceVariant15 else R.attr.colorOnSurfaceVariant2
                ),
                style = TextBody.medium()
            )
        }
    }
}

@Composable
@Preview
private fun ButtonDisablePreview() {
    // Shows the disable fill with colorOnSurfaceVariant2 text.
    GreenButton(btnText = "Hello", enabled = false) {}
}

@Composable
@Preview
private fun ButtonEnablePreview() {
    // Shows the master fill with colorOnSurfaceVariant15 text.
    GreenButton(btnText = "Hello", enabled = true) {}
}
