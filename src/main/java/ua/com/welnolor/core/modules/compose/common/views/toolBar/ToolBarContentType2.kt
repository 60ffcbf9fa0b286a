package ua.com.welnolor.core.modules.compose.common.views.toolBar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

/**
 * The position argument is ignored. Every item is a 162dp-high banner with only its bottom corners
 * rounded, by 24dp.
 */
private val bannerFillContent = @Composable { _: Int, item: ToolBarContent ->
    val shape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
    // FillBounds stretches the image to the box, so its aspect ratio is not kept. The tint marks
    // the bounds only in previews.
    AsyncImage(
        model = item.bannerUrl,
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        modifier = Modifier
            .fillMaxWidth()
            .height(162.dp)
            .background(
                color = if (isPreview()) ColorTokens.Background.Fixed.light_600() else Color.Transparent,
                shape = shape
            )
            .clip(shape)
            .clickable {
                // Clipping comes first, so the ripple follows the rounded bottom.
                item.bannerClick.invoke(item)
            }
    )
}
