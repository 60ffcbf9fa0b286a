package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import com.example.domain.walletSettings.model.CardOrderItemModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

// Draws one card order row: an icon, the card name and an optional open badge when a deep link is present.
@Composable
fun CardOrderItemView(
    card: CardOrderItemModel,
    onDeeplinkClick: (String) -> Unit
) {
    val deeplink = card.deepLink
    // A null or empty link disables the whole row's click, so rows without a target do nothing
    // when tapped.
    val clickable = !deeplink.isNullOrEmpty()
    // The source is remembered so it survives recomposition. The row has no ripple because the
    // indication is null.
    val interactionSource = remember { MutableInteractionSource() }

    // Only null is checked here, but the click is disabled for an empty link, so an empty string
    // never reaches onDeeplinkClick.
    val onClick: () -> Unit = {
        if (deeplink != null) {
            onDeeplinkClick(deeplink)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(
                enabled = clickable,
                indication = null,
                interactionSource = interactionSource,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null or blank icon URL falls back to the bundled card drawable, which uses the same
        // 28x20 size so the text stays aligned.
        if (!card.icon.isNullOrBlank()) {
            AsyncImage(
                modifier = Modifier
                    .width(28.dp)
                    .height(20.dp),
                contentDescription = null,
                model = card.icon,
            )
        } else {
            Icon(
                modifier = Modifier
                    .width(28.dp)
                    .height(20.dp),
                painter = painterResource(R.drawable.ic_card_black),
                contentDescription = null,
                tint = ColorTokens.Background.Fixed.v1
            )
        }

        // The weight gives the name all leftover width, which pushes the badge to the end. A long
        // name is cut to one line with an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            text = card.name.orEmpty(),
            color = ColorTokens.Text.Fixed.subtitle_light,
            style = TextSubBody.regular(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // This uses the same test as the row's click, so the open badge appears only on rows that
        // respond to a tap.
        if (!deeplink.isNullOrEmpty() == true) {
            Box(
                modifier = Modifier.background(
                    color = ColorTokens.Background.Fixed.master,
                    RoundedCornerShape(4.dp)
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 3.dp),
                    text = stringResource(R.string.ws_open),
                    color = ColorTokens.Text.Fixed.primary,
                    style = TextSubBody.medium()
                )
            }
        }
    }

}
