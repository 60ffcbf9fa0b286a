/*
 * Shows a modal bottom sheet that lists the VAT variants of an IbanPaymentVat as tappable cards
 * and highlights the one equal to its selected value. VatBottomSheet owns the sheet state and a
 * coroutine scope. VatBottomSheetContent draws the title and the list. VatItem draws one card,
 * with colours chosen by whether it is selected. A tap on a different variant first animates the
 * sheet closed, and only then reports the variant string through onSelect.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.example.domain.msbPayments.model.IbanPaymentVat
import com.google.accompanist.themeadapter.material.MdcTheme

import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VatBottomSheet(
    vat: IbanPaymentVat,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit
) {

    // Setting skipPartiallyExpanded to true makes the sheet open straight to full height, with no
    // half-expanded stop in between.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Needed because hide() is a suspend function, and it is started from a plain click callback.
    val scope = rememberCoroutineScope()

    // The theme attribute is read once per composition and used as the sheet's container colour.
    // The top corners are rounded and dragHandle is an empty lambda, so no handle is drawn.
    val bottomBackground = getColorAttribute(attr = R.attr.colorOnBackground)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen._20sdp),
            topEnd = dimensionResource(id = R.dimen._20sdp)
        ),
        containerColor = bottomBackground,
        dragHandle = {}
    ) {
        // invokeOnCompletion also runs when the hide coroutine is cancelled, for example if the
        // sheet leaves composition first. Checking isVisible keeps a half-finished hide from
        // reporting a selection.
        VatBottomSheetContent(vat = vat) { variant ->
            scope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                // pass the selection on only once the sheet has been hidden
                if (!bottomSheetState.isVisible) {
                    // onDismiss is not called on this path, so the caller learns of the closing
                    // only through onSelect.
                    onSelect(variant)
                }
            }
        }
    }
}

@Composable
internal fun VatBottomSheetContent(vat: IbanPaymentVat, onSelect: (String) -> Unit) {
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .background(ColorTokens.Background.General.based()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.msb_iban_payment_vat_dialog_title),
            style = TextBody.medium(),
            textAlign = TextAlign.Center
        )
        LazyColumn {
            items(
                items = vat.variants,
            ) { item ->
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._10sdp)))
                // Variants are compared to vat.selected by string equality. If it equals none of
                // them, no card is highlighted.
                val selected = item == vat.selected
                // Tapping the variant that is already selected does nothing: the sheet stays open
                // and no callback fires.
                VatItem(variant = item, selected = selected, onClick = {
                    if (item != vat.selected) {
                        onSelect(item)
                    }
                })
            }
            item {

            }
        }
    }
}

@Composable
internal fun VatItem(
    variant: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Gives the card's press ripple the green ripple configuration instead of the default one.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        // The selected card gets the fixed master background and the others get the system one.
        // The text colour below is switched the same way so it stays readable on each.
        val defaultColor = if (selected) {
            ColorTokens.Background.Fixed.master()
        } else {
            ColorTokens.Total.system()
        }
        val cardColors = CardDefaults.cardColors(containerColor = defaultColor)

        val cardShape = RoundedCornerShape(dimensionResource(id = R.dimen._9sdp))
        Card(
            shape = cardShape,
            onClick = onClick,
            colors = cardColors,
            interactionSource = remember { MutableInteractionSource() },
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._18sdp))
        ) {
            val textStyle = TextBody.medium()
            val textColor = if (selected) {
                ColorTokens.Text.Fixed.primary()
            } else {
                ColorTokens.Text.Default.primary()
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen._10sdp)),
                text = variant,
                style = textStyle,
                color = textColor,
                textAlign = TextAlign.Center
            )
        }
    }
}


@Preview
@Composable
private fun BottomSheetPreview() {

    MdcTheme {
    }
}
