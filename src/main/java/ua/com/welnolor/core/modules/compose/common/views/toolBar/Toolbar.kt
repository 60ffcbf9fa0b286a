package ua.com.welnolor.core.modules.compose.common.views.toolBar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R

/**
 * Preview with 16sdp of padding on the start, top and end, and none at the bottom.
 */
@PreviewAllUI
@Composable
private fun previewDefaultPadding() {
    ToolBarPreviewContent(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                bottom = 0.dp,
            )
    )
}

/**
 * Same as the default preview, except the top padding is a fixed 56dp, which lays the content out
 * lower.
 */
@PreviewAllUI
@Composable
private fun previewWithTopPadding() {
    ToolBarPreviewContent(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                top = 56.dp,
                end = dimensionResource(R.dimen._16sdp),
                bottom = 0.dp,
            )
    )
}
