/*
 * Draws two pieces of a step indicator: a circled step label and a dashed horizontal line. The two
 * composables share no state and are placed independently by callers, and the preview at the end
 * renders only the divider inside the app's Material theme.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Composable
fun StepItem(
    stepIndex: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(dimensionResource(id = R.dimen._35sdp))
            .border(
                dimensionResource(id = R.dimen._3sdp),
                ColorTokens.Border.focus(),
                CircleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stepIndex,
            style = TextSubBody.medium(color = getColorAttribute(attr = R.attr.colorOnSurface))
        )
    }
}

/**
 * Draws a single dashed line along the top edge (y = 0) across the canvas's full width. The canvas
 * size comes only from the modifier, so with the default empty modifier nothing is visible. With
 * the defaults, the pattern is 10 on and 10 off, and a phase of 10 shifts it so the line starts in
 * a gap.
 */
@Composable
fun DashedDivider(
    color: Color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant8),
    phase: Float = 10f,
    intervals: FloatArray = floatArrayOf(10f, 10f),
    modifier: Modifier = Modifier
) {
    // Resolved here because resource lookups need composition and cannot be made inside the draw
    // block.
    val strokeWidth = dimensionResource(id = R.dimen._3sdp)
    Canvas(modifier = modifier) {
        // The raw dp value is used as the stroke width in pixels
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = strokeWidth.value,
            pathEffect = PathEffect.dashPathEffect(intervals, phase)
        )
    }
}

@Preview(name = "Example", showBackground = true)
@Composable
fun PreviewStepItem() {
    MdcTheme {
        DashedDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .height(1.dp)
        )
    }
}
