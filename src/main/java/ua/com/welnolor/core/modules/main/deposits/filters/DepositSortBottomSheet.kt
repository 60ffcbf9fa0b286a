/*
 * Shows a modal bottom sheet where the user picks one deposit sort variant and then confirms or
 * cancels it. DepositSortBottomSheet owns the sheet state and wraps both callbacks so that the
 * sheet animates closed before the caller's saveClick or cancelClick runs.
 * DepositSortBottomSheetContent keeps the pending choice in local state and passes it out only on
 * confirm. DepositSortVariantItem draws each option as a card whose colors follow its selected
 * flag. Dismissing by drag or outside tap goes through onDismissRequest, which calls cancelClick
 * directly without the hide wrapper.
 */
package ua.com.welnolor.core.modules.main.deposits.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSortVariant

@Composable
fun DepositSortBottomSheet(
    show: Boolean,
    variant: DepositSortVariant?,
    saveClick: (DepositSortVariant) -> Unit,
    cancelClick: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height and hide
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val radius = dimensionResource(R.dimen._15sdp)
    val coroutineScope = rememberCoroutineScope()
    // Hides the sheet, then runs the action once it is no longer visible
    val hideScope = remember {
        // Built once per composition because remember has no keys; this works because the captured
        // coroutineScope and sheetState are themselves remembered and stay the same objects.
        fun(action: () -> Unit) {
            coroutineScope
                .launch { sheetState.hide() }
                .invokeOnCompletion {
                    // invokeOnCompletion also fires when the hide coroutine is cancelled, for
                    // example by a drag that interrupts it, so the action runs only if the sheet
                    // actually ended up hidden.
                    if (sheetState.isVisible.not()) {
                        action()
                    }
                }
        }
    }

    // Only show decides whether ModalBottomSheet is in composition, because hiding sheetState
    // alone does not remove it.
    if (show) {
        ModalBottomSheet(
            onDismissRequest = cancelClick,
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = radius,
                topEnd = radius
            ),
            containerColor = ColorTokens.Background.General.based(),
            dragHandle = {},
        ) {
            // Gives clickable elements inside the sheet, such as the cards and action texts, the
            // green ripple configuration instead of the default.
            CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
                // The wrapped callbacks are remembered per caller lambda, so a new wrapper is made
                // only when the caller passes a different saveClick or cancelClick; each wrapper
                // hides the sheet first and then calls through.
                DepositSortBottomSheetContent(
                    variant = variant,
                    saveClick = remember(saveClick) { { variant -> hideScope(fun() { saveClick.invoke(variant) }) } },
                    cancelClick = remember(cancelClick) { { hideScope(fun() { cancelClick.invoke() }) } }
                )
            }
        }
    }
}

@Composable
internal fun DepositSortBottomSheetContent(
    variant: DepositSortVariant?,
    saveClick: (DepositSortVariant) -> Unit,
    cancelClick: () -> Unit,
) {
    // The incoming variant is only the starting value and later changes to it are ignored. Because
    // the content leaves composition whenever show is false, each opening starts again from the
    // variant passed in.
    var newVariant by remember { mutableStateOf(variant) }
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.deposits_filters_sorts_title),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium(),
        )

        // Options appear in enum declaration order, and tapping one only changes the local
        // newVariant, never the caller's state.
        for (variantItem in DepositSortVariant.entries) {
            DepositSortVariantItem(
                textRes = variantItem.textRes,
                selected = newVariant == variantItem,
                onClick = remember(variantItem) { { newVariant = variantItem } },
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._35sdp)))

        // With a null starting variant the cancel and show buttons stay hidden until the user
        // picks an option.
        AnimatedVisibility(visible = newVariant != null) {
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = ColorTokens.Border.default())
            // Holds the measured Row height so the vertical divider can match it. It starts at
            // 0.dp, so the divider has no height until the first layout pass, then recomposes; for
            // example, a 126px row at density 3 becomes 42.dp.
            var dividerSize by remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current
            Row(
                modifier = Modifier.fillMaxWidth().onGloballyPositioned(
                    remember(density) {
                        { coordinates ->
                            dividerSize = with(density) { coordinates.size.height.toDp() }
                        }
                    }
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier
                        .clickable(onClick = cancelClick)
                        .weight(1f)
                        .padding(vertical = dimensionResource(id = R.dimen._21sdp)),
                    text = stringResource(id = R.string.deposits_filters_cancel),
                    textAlign = TextAlign.Center,
                    style = TextSubBody.medium(),
                )

                // The vertical padding trims the line inside the row height, leaving gaps above
                // and below it.
                VerticalDivider(
                    modifier = Modifier
                        .height(dividerSize)
                        .width(1.dp)
                        .padding(vertical = dimensionResource(id = R.dimen._14sdp)),
                    color = ColorTokens.Border.default(),
                )

                // The let skips saveClick while newVariant is null, so no null is ever passed out.
                Text(
                    modifier = Modifier
                        .clickable(onClick = remember(saveClick) { { newVariant?.let(saveClick) } })
                        .weight(1f)
                        .padding(vertical = dimensionResource(id = R.dimen._21sdp)),
                    text = stringResource(id = R.string.deposits_filters_show),
                    color = ColorTokens.Text.Accent.small_master(),
                    textAlign = TextAlign.Center,
                    style = TextSubBody.medium(),
                )
            }
        }
    }
}

@Composable
private fun DepositSortVariantItem(textRes: Int, selected: Boolean, onClick: () -> Unit) {
    // The selected card uses the fixed master background, and the text color switches to match
    // below.
    val containerColor = if (selected) ColorTokens.Background.Fixed.master() else ColorTokens.Total.system()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen._12sdp))
            .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._9sdp)),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        onClick = onClick
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen._10sdp)),
            text = stringResource(id = textRes),
            color = if (selected) ColorTokens.Text.Fixed.primary() else ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium(),
        )
    }
}

@Preview
@Composable
private fun BottomSheetPreview() {
    MdcTheme {

    }
}
