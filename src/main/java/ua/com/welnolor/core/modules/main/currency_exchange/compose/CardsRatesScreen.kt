/*
 * Shows card exchange rates by placing the shared rates card in a full-size box at the top-start
 * corner, fed from the state's cardsRates list. The preview draws the same layout with an empty
 * list inside MdcTheme.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeState

/**
 * Reads only cardsRates from the given state.
 */
@Composable
fun CurrencyExchangeCardsRates(
    state: CurrencyExchangeState
) {
  Box(
    modifier = Modifier
        .fillMaxSize(),
    contentAlignment = Alignment.TopStart
  ) {
    // Uses a scalable dimension resource for the padding above and below the card.
    CurrencyExchangeBaseCardRates(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen._12sdp)),
        rates = state.cardsRates
    )
  }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun ScreenPreview() {
  MdcTheme() {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
        // An empty list previews the card with no rate rows.
        CurrencyExchangeBaseCardRates(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen._12sdp)),
            rates = emptyList()
        )
    }
    }
}
