package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.example.domain.myAuto.model.LoanOrSaleModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType
import ua.com.welnolor.utils.extensions.getWithCurrency

// Item composables for the money variants list: a named row with an icon,
// an amount block, and a default status row.
@Composable
fun ItemName(@DrawableRes iconRes: Int, name: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Decorative icon with no content description; screen readers announce only the name text
        // beside it.
        Image(
            painterResource(iconRes),
            modifier = Modifier
                .size(dimensionResource(R.dimen._24sdp))
                .align(Alignment.CenterVertically),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = name,
            style = TextSubBody.medium(),
        )
    }
}

/**
 * Emits its texts and spacer with no container of its own, so the caller's layout arranges them.
 */
@Composable
fun ItemAmount(item: LoanOrSaleModel, type: CarForMoneyType) {
    Text(
        text = stringResource(type.amountTitleRes),
        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
        style = TextDescription.regular(),
    )
    // In a Compose preview a fixed "1000" is shown in place of formatting the model amount.
    Text(
        text = if (LocalInspectionMode.current) {
            "1000"
        } else {
            // Whole amounts drop the fraction and others keep two places, so 1500.0 shows with 0
            // decimals and 1500.5 with 2.
            item.amount.getWithCurrency(
                "UAH",
                if (item.amount % 1 == 0.0) 0 else 2
            )
        }.toString(),
        color = getColorAttribute(R.attr.colorOnSurfaceVariant10),
        style = TextMediumTitle.regular(),
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
}

@Composable
fun ItemStatusDefault(item: LoanOrSaleModel, type: CarForMoneyType) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TitleValue(this, type.termTitleRes, "${item.term} ${stringResource(type.termPeriodValueRes)}")
        val payment = item.payment
        // The payment column is left out entirely when there is no payment or it is zero, so only
        // the term shows.
        if (payment != null && payment != 0.0) {
            TitleValue(this,
                type.paymentTitleRes,
                if (LocalInspectionMode.current) {
                    "500"
                } else {
                    // Same decimal rule as the amount: a whole payment gets 0 places, a fractional
                    // one 2.
                    payment.getWithCurrency(
                        "UAH",
                        if (payment % 1 == 0.0) 0 else 2
                    )
                }.toString())
        }
    }
}
