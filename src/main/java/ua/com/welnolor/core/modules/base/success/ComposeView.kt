/*
 * Draws a tappable promo card with 9dp rounded corners that shows an image loaded from imageUrl
 * across the full width.
 */
package ua.com.welnolor.core.modules.base.success

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun PromoBanner(
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        shape = RoundedCornerShape(9.dp),
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        // The height follows the width at 344:68, about 5.06 to 1, so a card 344dp wide is 68dp
        // tall. Crop fills that box and trims any overflow.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(344f / 68f),
            contentScale = ContentScale.Crop,
        )
    }
}
