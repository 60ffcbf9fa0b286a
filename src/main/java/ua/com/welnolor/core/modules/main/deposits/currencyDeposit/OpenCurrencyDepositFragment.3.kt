package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

// Loading item of the currency deposit screen; animates within the enclosing column.
@Composable
private fun LazyItemScope.LoadingItem(scope: ColumnScope, state: OpenCurrencyDepositState) {
    // Wrapping in the column scope makes the ColumnScope overload of AnimatedVisibility apply, so
    // the loader expands and shrinks vertically instead of using the default fade-and-expand.
    with(scope) {
        // The loader stays composed only while state.loading is true, and it animates out when
        // loading ends.
        AnimatedVisibility(state.loading) {
            Loader()
        }
    }
}

// Card that lists the USD and EUR buy and sell rates.
@Composable
private fun CurrenciesRateCard(
    container: OpenCurrencyDepositCurrenciesContainer,
    modifier: Modifier = Modifier
) {
    ScreenCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed 6sdp spacers are laid out first, and the weights split the remaining width
            // in the ratio 2 : 1.3 : 1.3. The currency column gets 2/4.6 ≈ 43%, and the buy and
            // sell columns get about 28% each.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.open_curr_deposit_currency),
                    modifier = Modifier.weight(2f),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSubBody.medium()
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
                Text(
                    text = stringResource(R.string.open_curr_deposit_buy),
                    modifier = Modifier
                        .weight(1.3f)
                        .padding(start = 12.dp),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSubBody.medium()
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
                Text(
                    text = stringResource(R.string.open_curr_deposit_sell),
                    modifier = Modifier
                        .weight(1.3f)
                        .padding(start = 12.dp),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSubBody.medium()
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))
            // USD is listed before EUR, each under the same header columns.
            CurrencyRow(model = container.usd)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))
            CurrencyRow(model = container.eur)
        }
    }
}
