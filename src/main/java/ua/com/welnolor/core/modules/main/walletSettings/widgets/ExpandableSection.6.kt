package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.domain.walletSettings.model.FundraiserItemModel
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.switcher.SwitchViewCompat
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

/**
 * Row of a fundraiser: its icon (or a placeholder), its name, its amount and,
 * when [showSwitch] is set, a switch that includes it in the balance.
 */
@Composable
fun FundraiserItemView(
    fundraiser: FundraiserItemModel,
    showSwitch: Boolean,
    showOriginalAmount: Boolean,
    onDeeplinkClick: (String) -> Unit,
    onShowSwitchClick: (WalletProducts) -> Unit
) {
    // With indication set to null below, tapping the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on the model and the callback so that a new lambda is built only when either changes.
    // The deep link is read at tap time, and a null link makes the tap do nothing.
    val onClick = remember(key1 = fundraiser, key2 = onDeeplinkClick) {
        {
            val deepLink = fundraiser.deepLink
            if (deepLink != null) {
                onDeeplinkClick(deepLink)
            }
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or empty URL shows the placeholder circle instead, so AsyncImage is never given
        // an empty model.
        if (fundraiser.iconUrl.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = ColorTokens.Background.Fixed.tr_netural(),
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = ColorTokens.Border.default(),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_charity_yellow),
                    contentDescription = null,
                    modifier = Modifier
                        .width(28.dp)
                        .height(20.dp),
                    tint = ColorTokens.Background.Fixed.v3(),
                )
            }
        } else {
            AsyncImage(
                model = fundraiser.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(32.dp)
                    .height(24.dp),
            )
        }
        // A null name shows as empty text. The weight gives the name only the width left after the
        // amount and the switch, and a long name is cut to one line with an ellipsis.
        Text(
            text = (fundraiser.name.orEmpty()),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 0.dp),
            color = ColorTokens.Text.Fixed.subtitle_light(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextSubBody.regular()
        )
        Text(
            text = getAmount(fundraiser.originalAmount, showOriginalAmount),
            color = ColorTokens.Text.Fixed.light(),
            style = TextSubBody.medium(),
        )
        if (showSwitch) {
            // The change handler is remembered with the same keys as the click handler, so it
            // always writes to the fundraiser currently shown.
            SwitchViewCompat(
                checked = fundraiser.includeInBalance,
                enabled = true,
                onCheckedChange = remember(key1 = fundraiser, key2 = onShowSwitchClick) {
                    { isChecked: Boolean ->
                        fundraiser.includeInBalance = isChecked
                        // The flag is written on the model before the callback, so the caller
                        // receives this same object with the new value already set.
                        onShowSwitchClick(fundraiser)
                    }
                }
            )
        }
    }
}
