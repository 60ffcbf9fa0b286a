/*
 * Shows fullText in mainStyle and overlays each TextSpan's color, size, font family and letter
 * spacing on the first place its text occurs.
 */
package ua.com.welnolor.core.modules.compose.common.views.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

@Composable
fun SpanText(
    vararg textSpan: TextSpan,
    fullText: String,
    mainStyle: TextStyle,
    modifier: Modifier = Modifier
) {
    val annotatedSpanList = textSpan.map { span ->
        val start = fullText.indexOf(span.text)
        val end = start + span.text.length
        // Only these four properties of the span's TextStyle are carried over; others, such as
        // font weight, are not applied.
        AnnotatedString.Range(
            SpanStyle(
                color = span.textStyle.color,
                fontSize = span.textStyle.fontSize,
                fontFamily = span.textStyle.fontFamily,
                letterSpacing = span.textStyle.letterSpacing,
            ),
            start = start,
            end = end
        )
    }

    Text(
        text = AnnotatedString(
            text = fullText,
            spanStyles = annotatedSpanList
        ),
        modifier = modifier,
        style = mainStyle
    )
}
