/*
 * Defines a reusable composable lambda that fills a column-scoped card with a question mark
 * centered both ways.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

// Card content: a centered question mark placeholder
internal val questionMarkCardContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The Box's Center alignment places the Text in the middle of the card, while TextAlign
        // centers the glyph within the Text's own bounds. The color comes from the theme's default
        // subtitle token.
        Text(
            text = "?",
            textAlign = TextAlign.Center,
            style = TextSubBody.regular(color = ColorTokens.Text.Default.subtitle()),
        )
    }
}
