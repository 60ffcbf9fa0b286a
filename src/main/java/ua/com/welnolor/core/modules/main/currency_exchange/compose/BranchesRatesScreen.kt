/*
 * Stateless Compose screen for branch exchange rates: a full-size column with a rate card on top
 * and, below it, a staggered grid with one button per entry in state.buttons. All data comes from
 * CurrencyExchangeState, and each click becomes a BaseBtnClick intent carrying that button's
 * action, handed to onIntent for the caller to process. A light and dark preview renders it with a
 * default state.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeIntent
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeState

@Composable
fun CurrencyExchangeBranchesRates(
    state: CurrencyExchangeState,
    onIntent: (CurrencyExchangeIntent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only vertical padding is applied here; the card receives state.branchesRates unchanged.
        CurrencyExchangeBaseCardRates(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen._12sdp)),
            rates = state.branchesRates,
        )

        CustomStaggeredVerticalGrid(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._8sdp)),
        ) {
            // An empty button list leaves the grid with no children; the action comes from the
            // clicked item passed as it, not from data.
            state.buttons.forEach { data ->
                BaseItemButton(
                    button = data,
                    onClick = {
                        onIntent(CurrencyExchangeIntent.BaseBtnClick(action = it.action))
                    },
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ScreenPreview() {
    MdcTheme {
        // Default state with a no-op handler, so the preview shows the defaults and clicks do
        // nothing.
        CurrencyExchangeBranchesRates(
            state = CurrencyExchangeState(),
            onIntent = {},
        )
    }
}
