package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import ua.com.welnolor.core.modules.main.map.mvi.ToolbarContent

// Draws the flip animation of the toolbar: it rotates a container around the X axis and shows
// the front or the back content depending on the current angle.
@Composable
private fun FlipToolbarContent(
    content: ToolbarContent,
    modifier: Modifier = Modifier,
    backContent: @Composable () -> Unit = {},
    frontContent: @Composable () -> Unit = {}
) {
    val state = animateFloatAsState(
        targetValue = content.angle,
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing
        ),
        label = ""
    )

    // The rotation is read inside the layer block, and remember keeps one lambda across
    // recompositions.
    val flipLayer: GraphicsLayerScope.() -> Unit = remember(state) {
        {
            rotationX = state.value
            // Camera distance is in pixels, so scaling by density keeps the same perspective on
            // every screen.
            cameraDistance = 12f * density
        }
    }

    Box(
        modifier = modifier.graphicsLayer(flipLayer)
    ) {
        // The swap happens at 90°, where the container is edge-on and shows nothing, so changing
        // sides does not flash. Reading state here recomposes on every animation frame.
        if (state.value <= 90f) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                frontContent()
            }
        } else {
            // The back side is turned over once more so that it is not shown mirrored.
            val backLayer: GraphicsLayerScope.() -> Unit = remember {
                {
                    rotationX = 180f
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(backLayer)
            ) {
                backContent()
            }
        }
    }
}
