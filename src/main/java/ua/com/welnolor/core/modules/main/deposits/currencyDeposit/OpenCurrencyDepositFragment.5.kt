package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRateModel

// A row with a currency container and two bars showing the buy and sell rates.
// The bars take the measured height of the currency container.
@Composable
private fun CurrencyRow(model: CurrencyRateModel?) {
    // Starts at 0, so both bars have no height until the container has been laid out once; the
    // measured height then recomposes the row. With a null model from the start it stays 0.
    var maxBarSizePx by remember { mutableIntStateOf(0) }
    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With no model the container is skipped, so only the two bars share the row's weight and
        // keep the last measured height.
        model?.let {
            CurrencyContainer(
                model, Modifier
                    .weight(2f)
                    .onGloballyPositioned { coordinates -> maxBarSizePx = coordinates.size.height }
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))

        // The height is converted from the container's pixel size to dp, so the bar matches the
        // container on any screen density.
        Box(
            Modifier
                .weight(1.3f)
                .height(maxBarSizePx.pxToDp())
                .align(Alignment.CenterVertically)
                .background(ColorTokens.Total.system(), RoundedCornerShape(dimensionResource(R.dimen._6sdp))),
            contentAlignment = Alignment.Center,
        ) {
            // A null model shows an empty label rather than failing.
            Text(
                model?.buy ?: "",
                style = TextSubBody.semiBold(),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
        Box(
            Modifier
                .weight(1.3f)
                .height(maxBarSizePx.pxToDp())
                .align(Alignment.CenterVertically)
                .background(ColorTokens.Total.system(), RoundedCornerShape(dimensionResource(R.dimen._6sdp))),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                model?.sell ?: "",
                style = TextSubBody.semiBold(),
                textAlign = TextAlign.Center,
            )
        }
    }
}
