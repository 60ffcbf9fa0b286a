/*
 * Renders the detail header of an archived cash order: a circular status icon, a centered title
 * pill, the first currency amount and the order date. Every value is read through null-safe calls
 * on the nullable model, so a null model or missing fields give an empty icon circle and blank
 * texts instead of a crash.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.example.domain.order_cash.models.CashOrderInfoModel
import com.example.domain.order_cash.models.OrderCashEnum
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.CardsUtils

@Composable
private fun ArchiveDetailInfoContent(info: CashOrderInfoModel?) {

    // This 2sdp value is reused below as the vertical padding of the title pill.
    val offsetShadow = dimensionResource(id = R.dimen._2sdp)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                end = dimensionResource(id = R.dimen._16sdp),
                bottom = dimensionResource(id = R.dimen._16sdp),
                top = dimensionResource(id = R.dimen._14sdp)
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // Padding is applied before clip, so the circle's background and grey border sit inside
        // the 16sdp top and 2sdp bottom spacing rather than around it.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    top = dimensionResource(id = R.dimen._16sdp),
                    bottom = dimensionResource(id = R.dimen._2sdp)
                )
                .clip(CircleShape)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = getColorAttribute(attr = R.attr.colorOnBackground)
                )
                .border(
                    width = dimensionResource(id = R.dimen._1sdp),
                    color = getColorAttribute(R.attr.orderCashStatusLightGrey),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // With a null model or a null status nothing is drawn inside the circle, which leaves
            // only the bordered background.
            info?.status?.let {

                // NEW and CLOSED map to the yellow icon, SUCCESS_DELIVERED and CANCEL_INS to
                // green, and DELETED to red; the else branch gives gray for any other status.
                val painter = painterResource(
                    id = when (it) {
                        OrderCashEnum.NEW -> R.drawable.ic_cash_yellow
                        OrderCashEnum.CLOSED -> R.drawable.ic_cash_yellow
                        OrderCashEnum.SUCCESS_DELIVERED -> R.drawable.ic_cash_green
                        OrderCashEnum.CANCEL_INS -> R.drawable.ic_cash_green
                        OrderCashEnum.DELETED -> R.drawable.ic_cash_red
                        else -> R.drawable.ic_cash_gray
                    }
                )

                // The 58sdp box minus 8sdp padding on each side leaves a 42sdp area for the icon
                // itself.
                Image(
                    modifier = Modifier
                        .size(size = dimensionResource(R.dimen._58sdp))
                        .padding(dimensionResource(id = R.dimen._8sdp)),
                    painter = painter,
                    contentDescription = null
                )
            }
        }

        // The title is centered on its own; the texts below span the full width
        val topModifier = Modifier.padding(top = dimensionResource(id = R.dimen._4sdp))
        // Because it is built on topModifier, each full-width text gets the 4sdp top padding plus
        // its own 6sdp, which makes 10sdp in total.
        val fullWidthModifier = topModifier.fillMaxWidth()

        Text(
            modifier = topModifier
                .align(Alignment.CenterHorizontally)
                .background(
                    color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(size = dimensionResource(id = R.dimen._13sdp))
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen._16sdp),
                    vertical = offsetShadow
                ),
            text = stringResource(id = R.string.btn_order_cash_title),
            style = TextBody.regular()
        )

        // Only the first currency entry is shown, as its amount, a space and the string
        // CardsUtils.getCcyStringForNumber returns for its currency field; with a null model or an
        // empty list both parts fall back to empty, which leaves just the single space.
        Text(
            modifier = fullWidthModifier
                .padding(top = dimensionResource(R.dimen._6sdp)),
            text = "${info?.currencies?.firstOrNull()?.amount ?: ""} ${
                info?.currencies?.firstOrNull()?.let {
                    CardsUtils.getCcyStringForNumber(
                        it.currency
                    )
                } ?: ""
            }",
            style = TextMediumTitle.regular(),
            textAlign = TextAlign.Center
        )

        // runCatching catches any exception thrown by formatToAnotherFormat and shows the raw
        // dateOfOrder instead; a null date is passed and shown as an empty string.
        Text(
            modifier = fullWidthModifier
                .padding(top = dimensionResource(id = R.dimen._6sdp)),
            text = runCatching { formatToAnotherFormat(info?.dateOfOrder.orEmpty()) }
                .getOrElse { info?.dateOfOrder.orEmpty() },
            style = TextSubBody.regular(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            ),
            textAlign = TextAlign.Center
        )
    }
}
