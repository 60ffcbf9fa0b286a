package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.example.domain.myAuto.model.LoanOrSaleModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Composable
fun ItemStatusWait(item: LoanOrSaleModel) {
    Row (
        Modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.Background.Fixed.master().copy(alpha = 0.33f),
                shape = RoundedCornerShape(dimensionResource(R.dimen._8sdp))
            )
            .padding(
                horizontal = dimensionResource(R.dimen._16sdp),
                vertical = dimensionResource(R.dimen._8sdp)
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.my_auto_sell_or_get_status),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant8),
            style = TextDescription.bold()
        )
        // The leading space separates this value from the bold label, since the two are separate
        // Text nodes. One line with an ellipsis keeps the status row a single line tall and cuts
        // long text.
        Text(
            text = " ${item.text}",
            color = getColorAttribute(R.attr.colorOnSurfaceVariant8),
            style = TextDescription.regular(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun RowScope.TitleValue(title: Int, value: String) {
    // weight(1f) gives every TitleValue in the same Row an equal share of the width. The end
    // padding applies to the last column too.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(end = dimensionResource(R.dimen._16sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(title),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
            style = TextDescription.regular()
        )
        Text(text = value, style = TextBody.regular())
    }
}
