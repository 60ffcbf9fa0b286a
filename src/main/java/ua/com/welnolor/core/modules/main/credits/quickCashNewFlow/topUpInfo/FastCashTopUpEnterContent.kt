/*
 * Draws a top-aligned column with a continue button and, below it, a centred text link, wired to
 * the onNext and onLater callbacks.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.topUpInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

internal class FastCashTopUpEnterContent(
    private val onNext: () -> Unit,
    private val onLater: () ->Unit
) {

    @Composable
    operator fun invoke() {
        // The button's text resource and enabled flag are written into GREEN_BUTTON's state
        // holders on every composition, before BaseButton reads them, so the button always shows
        // the continue text and can be tapped.
        val nextBtnState = ButtonViewConfigurator.GREEN_BUTTON
        nextBtnState.buttonTextRes.value = R.string.trusted_persons_card_legal_btn_continue
        nextBtnState.isEnabled.value = true
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            BaseButton(nextBtnState, onClick = { onNext.invoke() })
            // Padding comes before clickable, so the padding lies outside the tap area and the
            // ripple covers only the text's inner area.
            val alphaStyleModifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(id = R.dimen._10sdp),
                    horizontal = dimensionResource(id = R.dimen._16sdp)
                )
                .clickable(
                    indication = ripple(color = getColorAttribute(R.attr.color_text_fixed_master)),
                    interactionSource = remember { MutableInteractionSource() }) {
                    onLater.invoke()
                }
            // The text takes the full width and is centred, so the link sits in the middle under
            // the button.
            Text(
                modifier = alphaStyleModifier,
                text = stringResource(id = R.string.deposit_prom_screen_neg_btn),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        }
    }

}
