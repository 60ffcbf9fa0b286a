/*
 * Renders the pull-to-refresh indicator for a Material 3 PullToRefreshState. The
 * pullToRefreshIndicator modifier positions and reveals the box as the user pulls, and a loader is
 * drawn centered inside it. The caller owns both the state and the isRefreshing flag, and
 * threshold sets the pull distance at which the indicator is fully shown.
 */
package ua.com.welnolor.designsystem.loadersIndicators

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefreshIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute

/**
 * A pull-to-refresh indicator with a transparent container that shows a loading progress indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshIndicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    threshold: Dp = PullToRefreshDefaults.PositionalThreshold,
) {
    // The container is transparent with zero elevation, so only the loader is visible, without the
    // default Material surface or its shadow.
    Box(
        modifier = modifier.pullToRefreshIndicator(
            state = state,
            isRefreshing = isRefreshing,
            threshold = threshold,
            containerColor = Color.Transparent,
            elevation = 0.dp,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // Swaps content whenever isRefreshing changes, fading over 100 ms; refreshing is the value
        // being faded to or from.
        Crossfade(
            targetState = isRefreshing,
            animationSpec = tween(durationMillis = 100),
            label = "",
        ) { refreshing ->
            if (refreshing) {
                // The size comes from theme dimension attributes, and scale enlarges only the
                // drawing, not the measured size: a 20dp box draws at 32dp.
                BaseProgressIndicator(
                    modifier = Modifier
                        .size(
                            width = getDimenAttribute(R.attr.small_loader_width),
                            height = getDimenAttribute(R.attr.small_loader_height)
                        )
                        .scale(scale = 1.6f)
                )
            } else {
                // Shown while the user is still pulling, before refreshing starts.
                BaseProgressIndicator(
                    modifier = Modifier
                        .size(
                            width = getDimenAttribute(R.attr.small_loader_width),
                            height = getDimenAttribute(R.attr.small_loader_height)
                        )
                        .scale(scale = 1.6f)
                )
            }
        }
    }
}
