/*
 * Draws a full-width, fixed-height, rounded Material button whose background and text colours come
 * from strings, with theme colours used when a string does not yield a value. One remembered
 * interaction source is shared: the Button reports presses into it, and the collected pressed
 * state picks the background alpha. A CompositionLocalProvider wraps the button so its ripple uses
 * the colour from customButtonRippleTheme. Two previews render the enabled and disabled states.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.matchColorValue

@Composable
fun CustomButton(
    btnText: String,
    textColor: String,
    backgroundColor: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    style: TextStyle = TextBody.medium(),
    btnClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; because it is passed to Button below,
    // isPressed tracks this button's own presses.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Button reads its ripple from LocalRippleConfiguration, so the override applies only to
    // content inside this block.
    CompositionLocalProvider(LocalRippleConfiguration provides customButtonRippleTheme()) {

        // The master token stays as the background unless matchColorValue invokes its callback for
        // backgroundColor, which then replaces it.
        var bg = ColorTokens.Background.Btn.master()
        backgroundColor.matchColorValue { color -> bg = Color(color.toInt()) }

        val buttonModifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen._40sdp))

        // Pressed and disabled states use the background at 60% alpha
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = if (isPressed) bg.copy(alpha = 0.6f) else bg,
            disabledBackgroundColor = bg.copy(alpha = 0.6f),
        )


        Button(
            onClick = btnClick,
            modifier = buttonModifier,
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = null,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._20sdp)),
            colors = buttonColors,
        ) {
            // Same fallback as the background: the theme attribute is kept unless matchColorValue
            // invokes the callback for textColor.
            var textColorValue = getColorAttribute(R.attr.colorOnSurfaceVariant15)
            textColor.matchColorValue { color -> textColorValue = Color(color.toInt()) }
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = btnText,
                color = textColorValue,
                style = style
            )
        }
    }
}

@Composable
fun customButtonRippleTheme(): RippleConfiguration {
    // Only the ripple colour is set, from the theme's colorOnBackground attribute; other
    // RippleConfiguration settings keep their defaults.
    val color = getColorAttribute(R.attr.colorOnBackground)

    return RippleConfiguration(
        color = color
    )
}

@Preview(showBackground = false)
@Composable
private fun CustomButtonEnablePreview() {
    CustomButton(
        btnText = "Hello",
        enabled = true,
        textColor = "#FFFFFF",
        backgroundColor = "#000000",
        btnClick = {},
    )
}

/**
 * Shows how the disabled state draws the white background at 60% alpha.
 */
@Preview(showBackground = false)
@Composable
private fun CustomButtonDisablePreview() {
    CustomButton(
        btnText = "Hello",
        enabled = false,
        textColor = "#969FB2",
        backgroundColor = "#FFFFFF",
        btnClick = {},
    )
}
