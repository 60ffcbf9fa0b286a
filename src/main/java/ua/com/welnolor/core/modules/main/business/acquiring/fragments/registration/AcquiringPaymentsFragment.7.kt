package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.example.domain.business.acquiring.model.PaymentModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Holds no count itself: it shows text as given and reports taps, so the caller owns the value and
 * any bounds.
 */
@Composable
private fun Counter(
    text: String,
    modifier: Modifier = Modifier,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
) {
    Row(modifier = modifier) {
        // Weight takes the free width, pushing the counter card to the row's end.
        Text(
            text = stringResource(R.string.acquiring_merchant_point_quantity),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            style = TextBody.medium(),
        )

        Card(
            shape = RoundedCornerShape(dimensionResource(R.dimen._30sdp)),
            colors = CardDefaults.cardColors(
                containerColor = getColorAttribute(R.attr.colorOnBackgroundVariant2)
            )
        ) {
            Row {
                // An unbounded ripple spreads past the icon's bounds instead of being clipped to
                // them.
                val indicationRedGreen = ripple(
                    bounded = false,
                    color = ColorTokens.Background.Fixed.master(),
                )
                // Each button keeps its own remembered interaction source, so pressing minus never
                // ripples plus, and the source survives recomposition.
                val interactionSource = remember { MutableInteractionSource() }

                Image(
                    painter = painterResource(id = R.drawable.icon_minus_green),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(dimensionResource(R.dimen._1sdp))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indicationRedGreen,
                            onClick = onMinusClick,
                        ),
                )

                // Fixed width keeps both buttons in place as the number of digits changes.
                Text(
                    text = text,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen._30sdp))
                        .align(Alignment.CenterVertically),
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center,
                )

                val plusIndication = ripple(
                    bounded = false,
                    color = ColorTokens.Background.Fixed.master(),
                )
                val plusInteractionSource = remember { MutableInteractionSource() }

                Image(
                    painter = painterResource(id = R.drawable.icon_plus_green),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(dimensionResource(R.dimen._1sdp))
                        .clickable(
                            interactionSource = plusInteractionSource,
                            indication = plusIndication,
                            onClick = onPlusClick,
                        ),
                )
            }
        }
    }
}

@Composable
private fun BasePaymentCard(
    model: PaymentModel,
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onModelClick: (PaymentModel) -> Unit,
    content: @Composable () -> Unit,
    trailing: @Composable () -> Unit = {},
) {
    BaseCard {
        // Tapping the row opens the model; the checkbox handles its own taps, so they change
        // selection without opening it.
        Row(
            modifier = Modifier.clickable { onModelClick(model) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Controlled by the caller: the box changes only when isSelected is passed back
            // updated.
            Checkbox(
                checked = isSelected,
                onCheckedChange = onCheckedChange,
            )
            content()
            // Defaults to empty, so the row can end after content.
            trailing()
        }
    }
}
