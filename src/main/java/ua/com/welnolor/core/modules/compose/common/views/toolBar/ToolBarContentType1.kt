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
 * The position argument is ignored. Every item is a 64dp-high banner with 10dp rounded corners,
 * cropped to fill the width.
 */
private val bannerContent = @Composable { _: Int, item: ToolBarContent ->
    val shape = RoundedCornerShape(10.dp)
    // The tint shows only in previews, where the remote image never loads. Clipping comes before
    // clickable so the ripple stays inside the corners.
    AsyncImage(
        model = item.bannerUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(
                color = if (isPreview()) ColorTokens.Background.Light.light300() else Color.Transparent,
                shape = shape
            )
            .clip(shape)
            .clickable {
                // The handler receives the clicked item itself.
                item.bannerClick.invoke(item)
            }
    )
}
