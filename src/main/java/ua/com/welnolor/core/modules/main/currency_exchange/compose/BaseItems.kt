/*
 * Renders a card with a currency-rate table: a header row of three labels, then one row per rate
 * model showing two overlapping icons, a code and the buy and sell strings.
 * CurrencyExchangeBaseCardRates builds the table and hands it as content to
 * CurrencyExchangeBaseCard, which supplies the bordered, rounded, full-width card shell. The
 * header and every data row split their width with the same weights (0.4, 0.3, 0.3), so the
 * columns line up. getCurrencyExchangeRatesContainer returns a fixed list of three models, which
 * the preview at the end feeds to the table.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyRateModel

/**
 * Rates appear in list order, and their buy and sell strings are shown as given, with no number
 * formatting. An empty list leaves only the header row inside the card.
 */
@Composable
fun CurrencyExchangeBaseCardRates(
    modifier: Modifier = Modifier,
    rates: List<CurrencyRateModel>,
) {
    // No onClick or enabled value is passed, so the card keeps its defaults: it is disabled and
    // has no click action.
    CurrencyExchangeBaseCard(
        modifier = modifier,
        content = {

            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(dimensionResource(R.dimen._12sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The weights add up to 1, so the three columns share the row as 40%, 30% and
                    // 30%. Changing a weight here also requires changing it in the data rows
                    // below, or the headers will drift away from their values.
                    Text(
                        text = stringResource(R.string.curr_exchange_currency),
                        modifier = Modifier.weight(0.4f),
                        style = TextDescription.medium(),
                        color = ColorTokens.Text.Default.subtitle()
                    )

                    // This end padding matches the end padding on the buy column in each data row.
                    // Because of that, the right edge of the header lines up with the right edge
                    // of the numbers under it.
                    Text(
                        text = stringResource(R.string.curr_exchange_buy),
                        modifier = Modifier.weight(0.3f)
                            .padding(end = dimensionResource(R.dimen._10sdp)),
                        style = TextDescription.medium(),
                        color = ColorTokens.Text.Default.subtitle(),
                        textAlign = TextAlign.End
                    )

                    Text(
                        text = stringResource(R.string.curr_exchange_sell),
                        modifier = Modifier.weight(0.3f),
                        style = TextDescription.medium(),
                        color = ColorTokens.Text.Default.subtitle(),
                        textAlign = TextAlign.End
                    )

                }

                // Each model becomes its own row. The top padding spaces the first row from the
                // header and each later row from the one above it.
                rates.forEach { model ->

                    Row(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._10sdp)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Row(
                            modifier = Modifier.weight(0.4f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // With TopStart alignment, both images are drawn from the same corner.
                            // The second image is pushed right by its _13sdp start padding, and
                            // each image is _18sdp wide, so they overlap by 18 - 13 = 5sdp.
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.TopStart
                            ) {
                                Image(
                                    painter = painterResource(model.flagResId),
                                    contentDescription = null,
                                    modifier = Modifier.size(dimensionResource(R.dimen._18sdp))
                                )

                                Image(
                                    painter = painterResource(model.currencyResId),
                                    contentDescription = null,
                                    modifier = Modifier.padding(start = dimensionResource(R.dimen._13sdp))
                                        .size(dimensionResource(R.dimen._18sdp))
                                )
                            }
                            // The code text is centered vertically against the icon pair, even
                            // though the surrounding row aligns its items to the top.
                            Text(
                                text = model.currency,
                                modifier = Modifier.padding(start = dimensionResource(R.dimen._4sdp))
                                    .align(Alignment.CenterVertically),
                                style = TextSubBody.semiBold(),
                            )

                        }

                        // Filling the weighted cell and aligning the text to the end right-aligns
                        // values of different lengths against the cell's end padding.
                        Row(
                            modifier = Modifier
                                .weight(0.3f)
                                .padding(end = dimensionResource(R.dimen._10sdp)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = model.buy,
                                modifier = Modifier.fillMaxWidth(),
                                style = TextSubBody.semiBold(),
                                textAlign = TextAlign.End,
                            )

                        }

                        Row(
                            modifier = Modifier
                                .weight(0.3f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = model.sell,
                                modifier = Modifier.fillMaxWidth(),
                                style = TextSubBody.semiBold(),
                                textAlign = TextAlign.End,
                            )

                        }
                    }

                }

            }
        }
    )

}


/**
 * Card shell shared by the table above. It is disabled unless a caller sets enabled. A null
 * onClick becomes a lambda that does nothing, so Card always receives a click handler. The
 * disabled container colour is the same as the enabled one, so a disabled card looks the same as
 * an enabled one.
 */
@Composable
fun CurrencyExchangeBaseCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {

    // The caller's modifier runs first, then fillMaxWidth, then the horizontal padding. Since the
    // Card draws its shape after the modifier chain, this padding acts as a side margin outside
    // the border rather than as inner spacing.
    Card(
        onClick = { onClick?.invoke() },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._12sdp)),
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.General.based(),
            disabledContainerColor = ColorTokens.Background.General.based()
        ),
        border = BorderStroke(1.dp, ColorTokens.Border.default()),
        content = content
    )

}


/**
 * Builds a new list of three hard-coded models on each call. The rates are kept as display
 * strings, not as numbers.
 */
fun getCurrencyExchangeRatesContainer() = listOf(
    CurrencyRateModel(
        flagResId = R.drawable.ic_usd_circle,
        currencyResId = R.drawable.ic_dollar,
        currency = "USD",
        buy = "41.8000",
        sell = "42.3500"
    ),
    CurrencyRateModel(
        flagResId = R.drawable.ic_eur_circle,
        currencyResId = R.drawable.ic_euro_purple,
        currency = "EUR",
        buy = "43.3000",
        sell = "44.0500"
    ),
    CurrencyRateModel(
        flagResId = R.drawable.ic_dollar,
        currencyResId = R.drawable.ic_euro_purple,
        currency = "EUR/USD",
        buy = "1.0500",
        sell = "1.0300"
    )
)

/* -----------------------PREVIEW-------------------------------------*/

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun CardRatesPreview() {
    // MdcTheme gives the preview a Material theme built from the app's view-based theme.
    MdcTheme {
        // The 36dp top padding only offsets the card from the top of the preview canvas.
        Column(
            modifier = Modifier.padding(top = 36.dp)
        ) {
            // The preview draws the fixed sample list through the same path the real table uses.
            CurrencyExchangeBaseCardRates(rates = getCurrencyExchangeRatesContainer())
        }
    }
}
