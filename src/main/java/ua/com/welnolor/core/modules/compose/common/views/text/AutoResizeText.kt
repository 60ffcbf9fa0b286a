/*
 * Shows single-style text that shrinks its font until the laid-out line fits its width. Each
 * layout pass reports back through onTextLayout. An overflow writes a smaller size into remembered
 * state, which recomposes Text and lays it out again. The first pass that fits unlocks drawing.
 */
package ua.com.welnolor.core.modules.compose.common.views.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isUnspecified

@Composable
fun AutoResizeText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
) {
    var textStyle by remember { mutableStateOf(style) }
    var readyToDraw by remember { mutableStateOf(false) }

    // When the given style leaves the size unspecified, the ambient text style's size is used, so
    // there is a concrete value to scale.
    val fontSize = if (style.fontSize.isUnspecified) LocalTextStyle.current.fontSize else style.fontSize

    Text(
        text = text,
        // Content stays hidden until the text fits its width
        modifier = modifier.drawWithContent {
            if (readyToDraw) drawContent()
        },
        color = color,
        onTextLayout = remember(style, fontSize) {
            { result ->
                if (result.didOverflowWidth) {
                    // An unspecified size cannot be scaled, so the fallback is copied in first;
                    // from 20sp, successive overflows give 19sp, then 18.05sp.
                    if (textStyle.fontSize.isUnspecified) {
                        textStyle = textStyle.copy(fontSize = fontSize)
                    }
                    // Shrink by 5% and let the next layout pass check again
                    textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.95)
                } else {
                    // Set on the first pass without width overflow, which lets drawWithContent
                    // draw the text.
                    readyToDraw = true
                }
            }
        },
        style = textStyle
    )
}
