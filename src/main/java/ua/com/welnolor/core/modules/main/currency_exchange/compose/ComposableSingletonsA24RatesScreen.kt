/*
 * Builds pieces of the currency exchange screen: a full-width row for opening a new card and a
 * scaled loading indicator. Two private composable lambdas render CurrencyExchangeA24Rates from
 * the shared screen state, with no-op intent handlers so raised events go nowhere. The second
 * lambda clears the card container and resets the button state. Sizes come from dimension
 * resources and theme attributes.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute
import ua.com.welnolor.core.modules.main.currency_exchange.getCurrencyExchangeScreenState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeButtonState
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator

/**
 * Declared on ColumnScope, so it can only be called from inside a Column's content.
 */
@Composable
internal fun ColumnScope.OpenCurrencyCardContent() {
    // Top alignment applies only to the label, because both icons override it with
    // align(CenterVertically); 12sdp padding surrounds the whole row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = dimensionResource(R.dimen._12sdp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Decorative leading icon with a null contentDescription, sized as an 18sdp square.
        Image(
            painter = painterResource(id = R.drawable.ic_open_new_card_more_btn),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._18sdp))
                .align(Alignment.CenterVertically)
        )
        // weight(1f) gives the label all the width left after the two fixed 18sdp icons, which
        // pushes the arrow to the far end; horizontal padding keeps it clear of both icons.
        Text(
            text = stringResource(R.string.curr_exchange_open_card),
            color = ColorTokens.Text.Default.primary(),
            style = TextSubBody.regular(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimensionResource(R.dimen._12sdp))
        )
        Image(
            painter = painterResource(id = R.drawable.ic_new_arrow_to),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._18sdp))
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Declared on AnimatedVisibilityScope, so it is only callable inside AnimatedVisibility content.
 */
@Composable
internal fun AnimatedVisibilityScope.LoadingIndicator() {
    // Size comes from the small-loader theme attributes; scale(1.6f) enlarges only the drawing by
    // 60% and leaves the measured layout size unchanged.
    BaseProgressIndicator(
        modifier = Modifier
            .size(
                getDimenAttribute(R.attr.small_loader_width),
                getDimenAttribute(R.attr.small_loader_height)
            )
            .scale(1.6f)
    )
}

/**
 * onIntent = {} drops every event raised by the screen.
 */
private val a24ScreenLambda: @Composable() () -> Unit = {
    CurrencyExchangeA24Rates(
        state = getCurrencyExchangeScreenState(),
        onIntent = {}
    )
}

/**
 * Same state, but with no card container and a default-constructed button state.
 */
private val a24ScreenWithEmptyButtonLambda: @Composable() () -> Unit = {
    CurrencyExchangeA24Rates(
        state = getCurrencyExchangeScreenState().copy(
            cardsContainer = null,
            button = CurrencyExchangeButtonState()
        ),
        onIntent = {}
    )
}
