/*
 * Draws a full-width pill-shaped button whose background is a linear gradient, with a decorative
 * icon followed by caller-supplied text, and reports taps through a callback. Two previews render
 * it centered on screen, one under a light setup and one under a dark-mode setup, both passing the
 * same three colors as the default.
 */
package ua.com.welnolor.core.modules.main.help_army

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

/**
 * Caller modifiers come first in the chain, so their size or offset constraints wrap the gradient,
 * click area and padding added here; colors are spread evenly along the gradient, so the three
 * defaults sit at the start, middle and end.
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    colors: List<Color> = listOf(
        Color(0xFFFFF847),
        Color(0xFFC9F2FF),
        Color(0xFF4EA3FF)
    ),
    onClick: () -> Unit
) {
    // Background and clickable precede padding, so the gradient fills the padded area and the
    // whole padded box is the touch target; linearGradient without offsets runs diagonally from
    // the top-left corner to the bottom-right.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                brush = Brush.linearGradient(colors),
                shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp))
            )
            .clickable { onClick() }
            .padding(
                PaddingValues(
                    start = dimensionResource(R.dimen._8sdp),
                    top = dimensionResource(R.dimen._12sdp),
                    end = dimensionResource(R.dimen._8sdp),
                    bottom = dimensionResource(R.dimen._12sdp)
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // The row keeps the icon at the top, while the text overrides this to center itself
        // vertically against the icon.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // A null content description marks the icon as decorative, so accessibility services
            // read only the text.
            Image(
                painter = painterResource(id = R.drawable.ic_charity_yellow),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen._21sdp))
            )
            // The text color comes from a theme attribute, so it can change with the theme while
            // the gradient stays as passed.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen._6sdp)),
                style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant15))
            )
        }
    }
}

@DevicePreviewPixelWithUi
@Composable
fun Preview() {
    // Filling the screen and centering shows the button at its natural width inside the preview
    // frame.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        GradientButton(
            text = stringResource(id = R.string.fundraisers_create_own_fundraiser_btn),
            colors = listOf(
                Color(0xFFFFF847),
                Color(0xFFC9F2FF),
                Color(0xFF4EA3FF)
            )
        ) {
            // Обробник натискання
        }
    }
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
fun PreviewDark() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This preview passes a literal string instead of a string resource, so its label does not
        // follow the app's localization.
        GradientButton(
            text = "Відкривай власний збір",
            colors = listOf(
                Color(0xFFFFF847),
                Color(0xFFC9F2FF),
                Color(0xFF4EA3FF)
            )
        ) {
            // Обробник натискання
        }
    }
}
