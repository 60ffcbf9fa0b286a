/*
 * Draws a bottom action bar: an outer box paints a soft vertical shadow gradient and leaves top
 * padding, an inner full-width panel with rounded top corners and a thin border holds a column,
 * and the column stacks caller content above and below a GreenButton. Clicks on the button are
 * passed on to the caller's btnClick handler. Two previews render the bar with the button enabled
 * and disabled.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * aboveContent and belowContent default to empty lambdas, so only the button shows unless the
 * caller adds content; btnClick comes last so callers can pass it as a trailing lambda, as the
 * previews do.
 */
@Composable
fun BottomButton(
    modifier: Modifier = Modifier,
    btnText: String,
    enabled: Boolean,
    aboveContent: @Composable () -> Unit = {},
    belowContent: @Composable () -> Unit = {},
    btnClick: () -> Unit,
) {
    // The gradient runs transparent, then black at 30% alpha, then transparent; endY of positive
    // infinity stretches it over the box's full height. The top padding leaves a strip where only
    // this gradient shows above the panel.
    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        getColorAttribute(R.attr.colorTransparent),
                        Color.Black.copy(alpha = 0.3f),
                        getColorAttribute(R.attr.colorTransparent),
                    ),
                    startY = 0f,
                    endY = Float.POSITIVE_INFINITY,
                    tileMode = TileMode.Clamp
                ), alpha = 1f
            )
            .padding(
                start = 0.dp,
                top = dimensionResource(id = R.dimen._20sdp),
                end = 0.dp,
                bottom = 0.dp
            )
    ) {
        // Background and border use the same shape, so the 1dp outline follows the filled rounded
        // top corners while the bottom corners stay square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    getColorAttribute(R.attr.colorOnBackground),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen._25sdp),
                        topEnd = dimensionResource(id = R.dimen._25sdp),
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .border(
                    1.dp,
                    getColorAttribute(R.attr.colorOnBackgroundVariant7),
                    shape = RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen._25sdp),
                        topEnd = dimensionResource(id = R.dimen._25sdp),
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
        ) {
            // Children are stacked top to bottom and aligned to the start: aboveContent, the
            // button, then belowContent.
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen._16sdp),
                        top = dimensionResource(id = R.dimen._8sdp),
                        end = dimensionResource(id = R.dimen._16sdp),
                        bottom = dimensionResource(id = R.dimen._12sdp),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                aboveContent.invoke()
                // The lambda only forwards to btnClick; enabled is handed to GreenButton
                // unchanged.
                GreenButton(btnText, enabled) {
                    btnClick.invoke()
                }
                belowContent.invoke()
            }
        }
    }
}

/**
 * Preview with the button enabled and an empty click handler.
 */
@Preview
@Composable
private fun PreviewEnable() {
    BottomButton(
        btnText = "Next",
        enabled = true
    ) {}
}

/**
 * Same preview with enabled set to false.
 */
@Preview
@Composable
private fun PreviewDisable() {
    BottomButton(
        btnText = "Next",
        enabled = false
    ) {}
}
