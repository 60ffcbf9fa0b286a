/*
 * Draws a top bar with a soft dark shadow under it, whose visibility is set by an alpha value.
 * ShadowToolBar stacks ShadowForToolBar and Toolbar in one full-width Box and passes the icons,
 * click handlers, description and content straight to Toolbar. The shadow is a gradient strip
 * shifted downward by a dimension resource.
 */
package ua.com.welnolor.core.modules.compose.common.views.toolBar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ua.com.welnolor.R
import ua.com.welnolor.views.motion.ToolbarContentDescription

/**
 * With the default alpha of 0 the shadow is not visible, so callers must raise alpha to show it.
 */
@Composable
fun ShadowToolBar(
    modifier: Modifier = Modifier,
    toolbarModifier: Modifier = Modifier,
    title: String,
    alpha: Float = 0f,
    @DrawableRes navigationIcon: Int? = R.drawable.ic_left_arrow,
    onNavigationClick: () -> Unit = {},
    @DrawableRes menuIcon: Int? = null,
    onMenuClick: () -> Unit = {},
    @DrawableRes actionIcon: Int? = null,
    onActionClick: () -> Unit = {},
    contentDescription: ToolbarContentDescription? = null,
    titleModifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null
) {
    // zIndex(1f) draws this Box above siblings with a lower zIndex, so the shadow can spill over
    // the content below.
    Box(modifier = modifier.fillMaxWidth(1f).zIndex(1f)) {
        // The shadow is placed first, so the Toolbar, drawn after it in the same Box, paints on
        // top of it.
        ShadowForToolBar(alpha = alpha, modifier = Modifier.fillMaxWidth(1f).align(Alignment.BottomCenter))
        Toolbar(modifier = Modifier.align(Alignment.TopCenter).then(toolbarModifier),
            titleModifier = titleModifier,
            title = title,
            startIcon = navigationIcon,
            onStartIconClick = onNavigationClick,
            endIcon = menuIcon,
            onEndIconClick = onMenuClick,
            extraEndIcon = actionIcon,
            onExtraEndIconClick = onActionClick,
            description = contentDescription,
            content = content)
    }
}

@Composable
fun ShadowForToolBar(alpha: Float, modifier: Modifier = Modifier) {
    // offset shifts drawing without changing layout size, so the strip hangs below the bottom
    // edge. endY of infinity stretches the gradient over the full 56dp height, from darker to
    // transparent.
    Box(modifier = modifier
        .offset(0.dp, dimensionResource(id = R.dimen._12sdp))
        .background(brush = Brush.verticalGradient(
            colors = listOf(
                Color(0x4D000000), Color(0x1F000000), Color.Transparent
            ), startY = 0.0f, endY = Float.POSITIVE_INFINITY, tileMode = TileMode.Clamp
        ), alpha = alpha, shape = RectangleShape)
        .height(56.dp))
}

@Preview
@Composable
private fun Preview() {
    // With alpha 0 the preview shows no shadow.
    ShadowToolBar(title = "Header", alpha = 0f)
}
