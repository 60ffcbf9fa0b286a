/*
 * Adds a shadow to any Modifier through a chained drawBehind block, which paints before the
 * content and so sits under it. One framework paint gets the color and an optional blur, then
 * fills a rectangle the size of the node, shifted by the offsets.
 */
package ua.com.welnolor.designsystem.utils

import android.graphics.BlurMaskFilter

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Draws an offset, optionally blurred rectangle behind the content as a shadow
internal fun Modifier.shadow(
    color: Color = Color(0x4D000000),
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
) =
    then(
        drawBehind {
            drawIntoCanvas { canvas ->
                canvas.apply {
                    val paint = Paint()
                    (paint.asFrameworkPaint()).apply {
                        // A zero radius skips the mask filter, which leaves a sharp-edged
                        // rectangle.
                        if (blurRadius != 0.dp) {
                            maskFilter =
                                BlurMaskFilter(
                                    blurRadius.toPx(),
                                    BlurMaskFilter.Blur.NORMAL
                                )
                        }
                        this.color = color.toArgb()
                    }
                    // For example, a 100x40 px node with offsetY of 4 px fills from top 4 to
                    // bottom 44, so the shadow shows below the node.
                    drawRect(
                        left = offsetX.toPx(),
                        top = offsetY.toPx(),
                        right = size.width + offsetX.toPx(),
                        bottom = size.height + offsetY.toPx(),
                        paint = paint
                    )
                }
            }
        }
    )
