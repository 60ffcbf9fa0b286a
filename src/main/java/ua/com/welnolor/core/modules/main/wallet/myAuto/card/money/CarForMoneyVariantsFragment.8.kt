package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.example.domain.myAuto.model.LoanOrSaleModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType

// Draws one tappable money option card.
@Composable
fun VariantItem(
    model: LoanOrSaleModel,
    type: CarForMoneyType,
    onClick: () -> Unit,
    onTargetLayoutCoordinatesUpdated: (LayoutCoordinates) -> Unit
) = Card(
    onClick = onClick,
    modifier = Modifier
        .padding(
            horizontal = dimensionResource(R.dimen._16sdp),
            vertical = dimensionResource(R.dimen._4sdp)
        )
        .onGloballyPositioned { coordinates: LayoutCoordinates ->
            onTargetLayoutCoordinatesUpdated(coordinates)
        },
    shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
    colors = CardDefaults.cardColors(
        containerColor = getColorAttribute(R.attr.colorOnBackground)
    ),
    border = BorderStroke(
        dimensionResource(R.dimen._1sdp),
        getColorAttribute(R.attr.colorOnBackgroundVariant7)
    )
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._8sdp),
                bottom = dimensionResource(R.dimen._16sdp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With weight 1f and fill set to true, this column takes all the width the arrow leaves,
        // so long text wraps instead of pushing the arrow out of the row.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(end = dimensionResource(R.dimen._8sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon comes from the type and the label from the model.
            ItemName(
                type.icon,
                model.buttonName
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen._8sdp))
            )
            ItemAmount(model, type)
            // A non-empty info switches the card to the waiting status, which takes only the
            // model; an empty info shows the default status built from both model and type.
            if (model.info.isEmpty()) {
                ItemStatusDefault(model, type)
            } else {
                ItemStatusWait(model)
            }
        }
        // The arrow is centred vertically while the row's other children stay top-aligned. It has
        // no content description because the whole card is the click target.
        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(R.dimen._24sdp)),
            painter = painterResource(R.drawable.ic_arr_next),
            contentDescription = null,
        )
    }
}
