/*
 * Pairs a substring of SpanText's fullText with the style laid over it.
 */
package ua.com.welnolor.core.modules.compose.common.views.text

import androidx.compose.ui.text.TextStyle

data class TextSpan(
    val text: String,
    val textStyle: TextStyle
)
