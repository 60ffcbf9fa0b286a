/*
 * A bottom action bar with cancel and show labels slides up from below when visible turns true and
 * slides back down when it turns false, each over 200 ms. After the row of labels is laid out, it
 * measures its own height and passes it to the vertical divider between the labels, so the divider
 * spans the row. Tapping a label calls the matching callback. The caller owns the visibility flag
 * and decides what each tap does.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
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
fun PartnersCategoryControl(
    visible: Boolean,
    cancelClick:() ->Unit,
    saveClick: () ->Unit,
) {
    // Used to convert the row's measured height from pixels to dp for the divider.
    val density = LocalDensity.current
    var sheetHeight by remember { mutableIntStateOf(0) }

    // An offset of fullHeight starts the content one full height below its resting place, so it
    // rises into view. The exit slides it back down by the same amount.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(200),
            initialOffsetY = { fullHeight -> fullHeight }
        ),
        exit = slideOutVertically(
            animationSpec = tween(200),
            targetOffsetY = { fullHeight -> fullHeight }
        )
    ) {

        // Only the top corners are rounded. The bottom corners stay square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ColorTokens.Background.General.based(),
                    RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen._20sdp),
                        topEnd = dimensionResource(id = R.dimen._20sdp)
                    )
                )
                .onGloballyPositioned {
                    sheetHeight = it.size.height
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts at 0.dp, so on the first frame the divider has no height. Once the row is
            // laid out, its callback writes this state and triggers recomposition. For example, a
            // 60 px row at density 2 becomes 30.dp.
            var dividerHeight by remember {
                mutableStateOf(0.dp)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // The divider takes the measured height of the row
                        dividerHeight = with(density) { it.size.height.toDp() }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both labels use weight 1f, so they split the width left after the 1 dp divider
                // equally. The padding comes before clickable, so the vertical padding band is not
                // part of the tap area.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = dimensionResource(id = R.dimen._20sdp))
                        .clickable {
                            cancelClick()
                        },
                    text = stringResource(id = R.string.lp_sm_cb_cast),
                    style = TextSubBody.medium(),
                    textAlign = TextAlign.Center
                )

                // Height is applied before padding, so the drawn line is the row height minus
                // twice the _14sdp inset. If the row is shorter than that inset, the line shrinks
                // to zero.
                VerticalDivider(
                    modifier = Modifier
                        .height(dividerHeight)
                        .width(1.dp)
                        .padding(vertical = dimensionResource(id = R.dimen._14sdp)),
                    color = ColorTokens.Border.default()
                )

                // The same layout as the cancel label, but in the accent text color.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = dimensionResource(id = R.dimen._20sdp))
                        .clickable {
                            saveClick()
                        },
                    text = stringResource(id = R.string.lp_sm_cb_show),
                    style = TextSubBody.medium(),
                    color = ColorTokens.Text.Accent.small_master(),
                    textAlign = TextAlign.Center
                )
            }
            // Adds space under the labels inside the column, so it is covered by the rounded
            // background.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._15sdp)))
        }
    }
}

/**
 * Shows the bar with visible set to true, inside MdcTheme, which supplies the app's Material
 * Components theme.
 */
@Preview
@Composable
private fun BottomSheetPreview() {
    MdcTheme {
        PartnersCategoryControl(
            visible = true,
            cancelClick = {},
            saveClick = {}
        )
    }
}
