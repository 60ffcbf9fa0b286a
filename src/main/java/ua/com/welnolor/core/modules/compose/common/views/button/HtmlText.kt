package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/**
 * A button's subtitle given as HTML, drawn as styled text. [index] is the line's place in a
 * numbered list (null for a single subtitle); the parsed text is kept per line.
 */
@Composable
fun HtmlText(
    htmlText: CharSequence,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color,
    index: Int? = null,
) {
    val text = remember(index, htmlText) { AnnotatedString.fromHtml(htmlText.toString()) }
    Text(
        text = text,
        modifier = modifier,
        style = style,
        color = color,
    )
}
