package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRateModel
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model.SelectedCurrencyUI

// Bordered card that lays out its content in a padded column; the horizontal
// inner padding can be switched off.
@Composable
private fun ScreenCard(
    modifier: Modifier = Modifier,
    addHorizontalPadding: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // The outer padding is horizontal only, keeping the card off the screen edges. Vertical
    // spacing between cards is left to the caller's modifier.
    Card(
        modifier = modifier.padding(
            horizontal = dimensionResource(ua.com.welnolor.R.dimen._12sdp),
            vertical = 0.dp
        ),
        shape = RoundedCornerShape(dimensionResource(ua.com.welnolor.R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.General.based()
        ),
        border = BorderStroke(1.dp, ColorTokens.Border.default())
    ) {
        // Inner padding is always applied vertically; with addHorizontalPadding false the content
        // reaches the card's side borders. The same dimension serves as outer margin, corner
        // radius and inner padding, so changing it moves all three together.
        Column(
            modifier = Modifier.padding(
                horizontal = if (addHorizontalPadding) dimensionResource(ua.com.welnolor.R.dimen._12sdp) else 0.dp,
                vertical = dimensionResource(ua.com.welnolor.R.dimen._12sdp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}

@Composable
@Preview
private fun ScreenPreview() {
    // Fixed sample state for the preview. selectedIndex 2 points at the last entry of the
    // three-item list. The trailing lambda is empty, so interactions in the preview do nothing.
    CurrencyDepositScreen(
        OpenCurrencyDepositState(
            true,
            "15.5%",
            currenciesContainer = OpenCurrencyDepositCurrenciesContainer(
                from = CurrencyRateModel(ua.com.welnolor.R.drawable.ic_usd_circle, ua.com.welnolor.R.drawable.ic_dollar, "USD", "37.0001", "38.4001"),
                to = CurrencyRateModel(ua.com.welnolor.R.drawable.ic_eur_circle, ua.com.welnolor.R.drawable.ic_euro_purple, "EUR", "37.0001", "38.6001")
            ),
            infoContainer = OpenCurrencyDepositInfo(
                isVipInfoShow = true,
                isAgreed = false
            ),
            depositSpinnerContainer = OpenCurrencyOpenDepositSpinnerContainer(
                data = listOf(1, 2, 3),
                selectedIndex = 2
            ),
            sumContainer = OpenCurrencyDepositSumContainer(
                title = "",
                amount = "41 000.23₴",
                isPortfolioAmount = false,
                selectedCurrency = SelectedCurrencyUI(ua.com.welnolor.R.drawable.ic_usd_circle, "USD", "$"),
                isUAHcurrencyIncompatible = true,
                description = "Згідно правил НБУ: максимальна сума вілкриття: не більше ххххх2 з гривневих карток в поточному місяці."
            )
        )
    ) {
    }
}
