/*
 * Defines two composable content blocks for the merchant accept-payments screen. Each is a lambda
 * with a ColumnScope receiver, so a caller can place it inside a column-based container. The first
 * stacks an info icon and heading above a numbered list of three instruction strings, and passes
 * each entry to DescriptionCardItem. The second lays out an icon, a dimmed description and a
 * trailing arrow in one constrained row. Neither block holds state, and every string, icon and
 * size is read from resources on each composition.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

val clientNeedsCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen._16sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Row aligns its children to the top, but the icon overrides this with
        // CenterVertically, so it sits level with a heading that wraps onto several lines.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier
                    .size(dimensionResource(R.dimen._24sdp))
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_triangle_info_green),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimensionResource(R.dimen._8sdp)),
                text = stringResource(id = R.string.accept_payments_merchant_client_needs_text),
                style = TextBody.medium()
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))

        // mapOf keeps insertion order, so the items render as 1, 2, 3 in the order listed; the
        // keys must stay distinct, because a repeated prefix would replace the earlier entry and
        // drop a row.
        val textRow = mapOf(
            "1. " to stringResource(id = R.string.accept_payments_merchant_client_needs_first_next),
            "2. " to stringResource(id = R.string.accept_payments_merchant_client_needs_second_text),
            "3. " to stringResource(id = R.string.accept_payments_merchant_client_needs_third_text)
        )
        textRow.forEach { row ->
            DescriptionCardItem(number = row.key, text = row.value)
        }
    }
}
val makingPaymentCardContent: @Composable ColumnScope.() -> Unit = {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen._16sdp)),
    ) {
        // Three references tie the icon, text column and arrow together; the text's start and end
        // constraints point at the other two, so all three must be assigned through constrainAs.
        val (cImage, cText, cArrow) = createRefs()
        Image(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._24sdp))
                .constrainAs(cImage) {
                    // Linking both top and bottom to the parent centers the icon vertically within
                    // the padded layout.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            painter = painterResource(id = R.drawable.ic_acquiring),
            contentDescription = null
        )
        // Margins are resolved here because constrainAs blocks are not composable
        val contentMarginStart = dimensionResource(R.dimen._16sdp)
        val contentMarginEnd = dimensionResource(R.dimen._10sdp)
        Column(
            modifier = Modifier
                .constrainAs(cText) {
                    top.linkTo(parent.top)
                    start.linkTo(cImage.end, margin = contentMarginStart)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(cArrow.start, margin = contentMarginEnd)
                    // With width set to fillToConstraints, the column spans exactly from the start
                    // margin after the icon to the end margin before the arrow, so long text wraps
                    // inside that gap instead of running under the arrow.
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.accept_payments_merchant_making_payment_text),
                color = getColorAttribute(attr = R.attr.colorOnSurface).copy(alpha = 0.6f),
                style = TextSubBody.regular()
            )
        }
        Image(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._24sdp))
                .constrainAs(cArrow) {
                    // The arrow is pinned to the parent's end and centered vertically, mirroring
                    // the icon at the start.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            painter = painterResource(id = R.drawable.ic_arr_next),
            contentDescription = null,
        )
    }
}
