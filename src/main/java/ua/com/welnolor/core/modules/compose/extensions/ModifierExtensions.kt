package ua.com.welnolor.core.modules.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp

/** True while the composable is drawn by the IDE preview, where no activity or camera exists. */
@Composable
fun isPreview(): Boolean = LocalInspectionMode.current

/**
 * A dashed rounded-rectangle border of the given stroke width and color; shape is the corner
 * radius.
 */
fun Modifier.dashedBorder(width: Dp, color: Color, shape: Dp): Modifier =
    drawBehind {
        val strokeWidth = width.toPx()
        val dash = strokeWidth * 4
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(shape.toPx()),
            style = Stroke(
                width = strokeWidth,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash), 0f)
            )
        )
    }
