package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRateModel
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model.SelectedCurrencyUI

// Draws the currency container row with flag, currency icon and code, and the summary
// card that wraps the sum content in a screen card.
@Composable
private fun CurrencyContainer(
    model: CurrencyRateModel,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the rounded fill spans the padded area and not just the
    // content.
    Row(
        modifier = modifier
            .background(ColorTokens.Total.system, RoundedCornerShape(dimensionResource(R.dimen._6sdp)))
            .padding(
                horizontal = dimensionResource(R.dimen._9sdp),
                vertical = dimensionResource(R.dimen._8sdp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each child sets CenterVertically itself, which overrides the Row's Top alignment, so the
        // flag, icon and code line up on one center line.
        Image(
            painter = painterResource(id = model.flagResId),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._18sdp))
                .align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._2sdp)))
        Image(
            painter = painterResource(id = model.currencyResId),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._18sdp))
                .align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
        Text(
            text = model.currency,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = TextBody.semiBold()
        )
    }
}

@Composable
private fun SumCard(
    amount: String,
    title: String,
    isChecked: Boolean,
    ui: SelectedCurrencyUI,
    subtitle: String,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier,
    onIntent: (OpenCurrencyDepositIntent) -> Unit
) {
    // The top padding is added after the caller's modifier, so it stacks on any spacing the caller
    // sets.
    ScreenCard(
        modifier = modifier.padding(top = dimensionResource(R.dimen._12sdp))
    ) {
        // `this` is the ScreenCard content receiver, passed explicitly so the content is laid out
        // in that scope.
        sumCardContent(isChecked, title, subtitle, amount, onIntent, ui, isHighlighted, this)
    }
}
