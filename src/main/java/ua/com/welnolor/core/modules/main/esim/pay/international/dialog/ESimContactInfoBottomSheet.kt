/*
 * Shows a modal bottom sheet with an international-payment tip text and one green button while the
 * state's show flag is true. The caller owns visibility: it supplies the flag and a dismiss
 * callback, and the sheet stays composed until that callback turns show off. Swiping the sheet
 * away or tapping outside calls dismiss directly, while the button first animates the sheet hidden
 * and then calls dismiss.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

@Composable
fun ESimContactInfoBottomSheet(state: ESimContactInfoState) {

    // With the partially expanded stop skipped, the sheet opens straight to full height and hide()
    // goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val cornerRadius = dimensionResource(id = R.dimen._20sdp)
    val coroutineScope = rememberCoroutineScope()

    // When show is false the sheet is not composed at all, but sheetState and the scope are
    // remembered above it, so they persist across show toggles.
    if (state.show) {
        ModalBottomSheet(
            onDismissRequest = state.dismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            containerColor = getColorAttribute(attr = R.attr.colorOnBackground),
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            // Animate the sheet away first and report dismissal only once it is hidden
            val onClick = remember<() -> Unit>(coroutineScope, sheetState, state) {
                {
                    coroutineScope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion also runs when the hide coroutine is cancelled or
                        // interrupted; checking isVisible keeps dismiss from firing while the
                        // sheet is still on screen.
                        if (!sheetState.isVisible) {
                            state.dismiss()
                        }
                    }
                }
            }
            Content(onClick = onClick)
        }
    }
}

@Composable
private fun Content(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
    ) {
        Text(
            text = stringResource(id = R.string.e_sim_pay_international_tip),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._22sdp)),
            style = TextBody.regular()
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
        // Sets the button label resource on the configurator before BaseButton reads it.
        val config = ButtonViewConfigurator.GREEN_BUTTON.apply {
            buttonTextRes.value = R.string.e_sim_pay_international_tip_btn
        }
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp))
        ) {
            BaseButton(
                buttonData = config,
                onClick = onClick
            )
        }
        // Bottom spacing is added after the navigation bar padding applied to the column.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._30sdp)))
    }
}

@Preview
@Composable
private fun ContentPreview() {
    MdcTheme {
        Content {

        }
    }
}
