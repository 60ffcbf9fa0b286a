package ua.com.welnolor.core.modules.main.tds.newProcess

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.domain.cardList.model.Card
import com.example.domain.signing_screen.ContextItem
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency

// Lays out a card's label, mini image, name, number and balance.
@Composable
private fun CardInfoContent(content: ContextItem.CardInfoContent, card: Card?) {
    Column(
        modifier = Modifier.padding(top = 18.dp),
    ) {
        // A null label is skipped entirely, with no space held for it.
        content.label?.let { labelText ->
            Column {
                Text(
                    text = labelText,
                    style = TextBody.regular(),
                )
            }
        }

        // Padding comes before background, so the 6dp gap above sits outside the tinted rounded
        // box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .background(
                    color = ColorTokens.Background.Fixed.tr_netural(),
                    shape = RoundedCornerShape(9.dp),
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row {
                    // Blocked cards show the blocked mini design; the default image stands in when none is set
                    AsyncImage(
                        model = if (card?.descriptionStatus == null) {
                            // A null card leaves descriptionStatus null, so it takes this branch
                            // and falls back to the default image.
                            card?.design?.mini ?: R.drawable.default_mini_card
                        } else {
                            card?.design?.miniBlocked ?: R.drawable.default_mini_card
                        },
                        contentDescription = null,
                        modifier = Modifier.size(29.dp),
                    )
                }

                // Weight 1f takes the width left over, which pushes the balance to the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 6.dp),
                ) {
                    // Name and number fall back to empty text, so the row keeps its shape when the
                    // card is null.
                    Text(
                        text = card?.name ?: "",
                        style = TextSubBody.regular(),
                    )
                    Text(
                        text = card?.formattedNumber ?: "",
                        style = TextDescription.regular(color = ColorTokens.Text.Default.subtitle()),
                    )
                }

                Row {
                    Text(
                        text = card?.let {
                            it.balance.getWithCurrency(
                                CardsUtils.getRuSymbolCcy(it.currencyCode),
                            )
                        }?.toString() ?: "",
                        style = TextSubBody.medium(),
                    )
                }
            }
        }
    }
}
