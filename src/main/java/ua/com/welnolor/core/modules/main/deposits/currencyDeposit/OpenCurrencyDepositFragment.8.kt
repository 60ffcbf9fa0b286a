package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.slider.MonthsSlider
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model.SelectedCurrencyUI

// Decoration of the sum input field: a bordered row with a "0" placeholder and the currency symbol.
@Composable
private fun SumCardDecorationBox(
    highlighted: Boolean,
    highlightColor: Color,
    borderColor: State<Color>,
    selectedCurrency: SelectedCurrencyUI,
    text: String,
    innerTextField: @Composable () -> Unit,
) {
    // While highlighted, highlightColor overrides the current borderColor state value.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.Total.system,
                RoundedCornerShape(dimensionResource(R.dimen._8sdp))
            )
            .border(
                1.dp,
                if (highlighted) highlightColor else borderColor.value,
                RoundedCornerShape(dimensionResource(R.dimen._8sdp))
            )
            .padding(
                horizontal = dimensionResource(R.dimen._12sdp),
                vertical = dimensionResource(R.dimen._8sdp)
            )
    ) {
        // Taking the remaining width keeps the currency symbol pinned to the right edge, whatever
        // the text length.
        Box(modifier = Modifier.weight(1f)) {
            // The "0" placeholder shows only while the text is empty. It sits in the same Box
            // before innerTextField, so the field is drawn over it.
            if (text.isEmpty()) {
                Text(
                    text = "0",
                    color = ColorTokens.Text.Default.subtitle,
                    style = TextSmallTitle.medium()
                )
            }
            innerTextField()
        }
        Text(
            text = selectedCurrency.currencySymbol,
            color = ColorTokens.Text.Default.subtitle,
            style = TextSmallTitle.medium()
        )
    }
}

/**
 * Card showing the chosen term in months, with an optional slider for changing it.
 */
@Composable
private fun SliderCard(
    list: List<Int>,
    selectedMonth: Int,
    onIntent: (OpenCurrencyDepositIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    ScreenCard(modifier, false) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "$selectedMonth",
                modifier = Modifier.fillMaxWidth(),
                color = ColorTokens.Text.Accent.big_master,
                textAlign = TextAlign.Center,
                style = TextLargeTitle.medium(),
            )
            Text(
                text = stringResource(R.string.open_curr_deposit_month_number),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._3sdp)),
                color = ColorTokens.Text.Default.subtitle,
                textAlign = TextAlign.Center,
                style = TextSubBody.regular()
            )
            // The slider appears only when there is more than one term to pick from. With one
            // term, or an empty list, the card shows just the month number and its label.
            if (list.size > 1) {
                Spacer(Modifier.height(dimensionResource(id = R.dimen._18sdp)))
                MonthsSlider(months = list, selected = selectedMonth) {
                    // The pick is only reported as an intent. The number above and the slider
                    // position change only when the caller passes a new selectedMonth.
                    onIntent(OpenCurrencyDepositIntent.TermMonthClick(it))
                }
            }
        }
    }
}
