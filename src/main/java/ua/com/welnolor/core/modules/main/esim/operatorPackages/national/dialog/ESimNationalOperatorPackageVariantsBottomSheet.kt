/*
 * Shows a modal bottom sheet with two choices, selecting a free package or buying a special one,
 * and passes the chosen variant back through the caller's ESimBottomSheetState. The sheet exists
 * only while state.show is true, and a dismiss gesture calls state.dismiss. A click flows from a
 * card through Content to the sheet, which animates itself closed before it calls state.onSelect.
 * Both options share one bordered card style, and the previews render only the inner content, in
 * light and dark mode.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.national.dialog

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme

@Composable
fun ESimNationalOperatorPackageVariantsBottomSheet(state: ESimBottomSheetState) {

    // With skipPartiallyExpanded set to true, the sheet opens straight to full height with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val radius = dimensionResource(id = R.dimen._20sdp)
    // This scope belongs to the composable, so the suspending hide() animation can be started from
    // a plain click callback.
    val scope = rememberCoroutineScope()

    // When show turns false, the whole sheet leaves composition, so nothing here closes it except
    // the caller clearing show.
    if (state.show) {
        ModalBottomSheet(
            onDismissRequest = state.dismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = radius, topEnd = radius),
            containerColor = getColorAttribute(R.attr.colorOnBackground),
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            Content(
                onSelect = { variant ->
                    // Hide the sheet first, then report the selection once it is gone
                    scope
                        .launch { sheetState.hide() }
                        .invokeOnCompletion {
                            // invokeOnCompletion runs whether hide() finished or was cancelled.
                            // This check reports the variant only when the sheet is really gone,
                            // so an interrupted hide drops the click.
                            if (!sheetState.isVisible) {
                                state.onSelect(variant)
                            }
                        }
                }
            )
        }
    }
}

@Composable
internal fun Content(
    onSelect: (ESimBottomSheetNationalOperatorPackageVariant) -> Unit
) {
    // navigationBarsPadding keeps the lower card above the system navigation bar.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .background(getColorAttribute(R.attr.colorOnBackground)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two cards stand 12sdp apart and have a 48sdp gap below the last one.
        SelectFreeCard(onSelect)

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))

        BySpecialCard(onSelect)

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._48sdp)))
    }
}

@Composable
private fun SelectFreeCard(onSelect: (ESimBottomSheetNationalOperatorPackageVariant) -> Unit) {
    // Each card is bound to one fixed enum value, so SELECT_FREE and BUY_SPECIAL each map to
    // exactly one card.
    VariantCard(
        content = ComposableSingletonsESimNationalOperatorPackageVariantsBottomSheetKt.getSelectFreeRow(),
        onClick = { onSelect(ESimBottomSheetNationalOperatorPackageVariant.SELECT_FREE) }
    )
}

@Composable
private fun BySpecialCard(onSelect: (ESimBottomSheetNationalOperatorPackageVariant) -> Unit) {
    VariantCard(
        content = ComposableSingletonsESimNationalOperatorPackageVariantsBottomSheetKt.getBuySpecialRow(),
        onClick = { onSelect(ESimBottomSheetNationalOperatorPackageVariant.BUY_SPECIAL) }
    )
}

@Composable
private fun VariantCard(content: @Composable () -> Unit, onClick: () -> Unit) {
    // This ripple configuration applies only inside this provider, so only the card's press effect
    // uses the green ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        // Horizontal padding sets the card in from the sheet edges, and the small vertical padding
        // keeps the 5sdp elevation shadow from being clipped by its neighbour.
        Card(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen._14sdp),
                    vertical = dimensionResource(id = R.dimen._4sdp)
                ),
            shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
            colors = CardDefaults.cardColors(
                containerColor = getColorAttribute(R.attr.colorOnBackground)
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(id = R.dimen._5sdp)
            ),
            border = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7))
        ) {
            content()
        }
    }
}

/**
 * Both previews call Content with a no-op callback, because the sheet itself needs state and an
 * animation that a static preview lacks.
 */
@Preview(
    uiMode = UI_MODE_NIGHT_NO or UI_MODE_TYPE_NORMAL,
    showBackground = true
)
@Preview(
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL,
    showBackground = true
)
@Composable
private fun BottomSheetPreview() {
    MdcTheme {
        Content(onSelect = {})
    }
}
