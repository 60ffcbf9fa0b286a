/*
 * Shows a bottom bar with two equal-width text actions, cancel and show, split by a thin divider.
 * The bar slides up from below when visible becomes true and slides back down when it turns false.
 * It keeps no selection state: taps go straight to the caller's cancelClick and saveClick. After
 * each layout pass the row stores its own height, and the divider uses that height.
 */
package ua.com.welnolor.core.modules.main.deposits.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

@Composable
fun DepositSortTermsControls(
    visible: Boolean,
    cancelClick: () -> Unit,
    saveClick: () -> Unit,
) {
    val localDensity = LocalDensity.current
    // Holds the Column's height in pixels from its latest layout pass, and starts at 0 before the
    // first pass.
    val sheetHeight = remember { mutableIntStateOf(0) }

    // The offset lambda returns the full content height, so the bar starts and ends just below its
    // own bottom edge. Entering takes 300 ms and leaving takes 200 ms.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(tween(300)) { it },
        exit = slideOutVertically(tween(200)) { it },
    ) {
        // Only the top corners are rounded, so the bar's square bottom edge can sit flush against
        // whatever is below it.
        val modifierSortTermsControls = Modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.Background.General.based(),
                shape =
                RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen._20sdp),
                    topEnd = dimensionResource(id = R.dimen._20sdp),
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifierSortTermsControls
                .onGloballyPositioned { layoutCoordinates ->
                    sheetHeight.intValue = layoutCoordinates.size.height
                }
        ) {
            // Starts at 0.dp, so the divider has no height until the Row's first layout writes its
            // pixel height back here as Dp.
            var rowHeight by remember { mutableStateOf(0.dp) }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { layoutCoordinates ->
                        rowHeight = with(localDensity) { layoutCoordinates.size.height.toDp() }
                    }
            ) {
                // Both texts use weight(1f), so they split the width left over after the 1dp
                // divider evenly. Padding comes before clickable, so the tap area leaves out the
                // 20sdp vertical padding.
                Text(
                    text = stringResource(id = R.string.deposits_filters_cancel),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            vertical = dimensionResource(id = R.dimen._20sdp)
                        )
                        .clickable(onClick = cancelClick),
                    style = TextSubBody.medium()
                )
                // The divider is as tall as the row, and its 14sdp vertical padding trims that
                // much from each end of the visible line. Its height follows the row and does not
                // set it, so measuring the row back into rowHeight settles instead of growing.
                VerticalDivider(
                    modifier = Modifier
                        .height(rowHeight)
                        .width(1.dp)
                        .padding(
                            vertical = dimensionResource(id = R.dimen._14sdp)
                        ),
                    color = ColorTokens.Border.default()
                )
                // This mirrors the cancel cell's layout, but uses the accent text colour and calls
                // saveClick.
                Text(
                    text = stringResource(id = R.string.deposits_filters_show),
                    color = ColorTokens.Text.Accent.small_master(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            vertical = dimensionResource(id = R.dimen._20sdp)
                        )
                        .clickable(onClick = saveClick),
                    textAlign = TextAlign.Center,
                    style = TextSubBody.medium()
                )
            }
            // Adds space below the actions inside the rounded background, so the measured Column
            // height includes this gap.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._15sdp)))
        }
    }
}

@Preview
@Composable
private fun BottomSheetPreview() {
    // The preview starts with visible set to true, so AnimatedVisibility shows the bar in place
    // without playing the enter slide.
    MdcTheme {
        DepositSortTermsControls(visible = true, cancelClick = {}, saveClick = {})
    }
}
