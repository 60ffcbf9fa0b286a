package ua.com.welnolor.core.modules.main.tds.newProcess

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody

// Rounded box filled with the master colour, or the danger colour when the flag is set,
// with centred text on top.
@Composable
private fun AnimatedColorFillBox(modifier: Modifier = Modifier, text: String, isExpired: Boolean) {

    val master = ColorTokens.Background.Fixed.master()
    val danger = ColorTokens.Background.Fixed.danger()

    // Clip precedes background, so the background and the canvas child are both cut to the 12dp
    // corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(master)
    ) {
        // The canvas fills the clipped box and paints over the background, so the visible fill
        // follows the flag; the background shows only beneath it.
        Canvas(modifier = Modifier.matchParentSize()) {
            drawRect(
                color = if (!isExpired) master else danger,
            )
        }

        val textColor = if (!isExpired) {
            ColorTokens.Text.Fixed.primary()
        } else {
            ColorTokens.Text.Fixed.light()
        }

        Box(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            // With 5dp side padding, the box is at least 48 + 5 + 5 = 58dp wide, however short the
            // text.
            Text(
                text = text,
                modifier = Modifier.defaultMinSize(minWidth = 48.dp),
                style = TextBody.regular(color = textColor),
                textAlign = TextAlign.Center,
            )
        }
    }
}
