package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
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
import com.example.domain.walletSettings.model.CreditItemModel
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.switcher.SwitchViewCompat
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.utils.extensions.ImageIconModel

// Draws one credit row: a tappable card with an icon, the product name,
// the amount and an optional switch.
@Composable
internal fun CreditItemView(
    credit: CreditItemModel,
    showSwitch: Boolean,
    amountVisible: Boolean,
    onDeeplinkClick: (deeplink: String) -> Unit,
    onShowSwitchClick: (WalletProducts) -> Unit
) {
    // Used in dp both around the row and between the name and its neighbours.
    val padding = 8
    // Remembered so the same interaction source survives recomposition. With indication set to
    // null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Rows without a deeplink still take taps, but a tap on them does nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding.dp)
            .clickable(
                interactionSource = interactionSource,
                onClick = {
                    val deeplink = credit.deepLink
                    if (deeplink != null) onDeeplinkClick(deeplink)
                },
                indication = null
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(color = ColorTokens.Background.Fixed.tr_netural(), shape = CircleShape)
                .border(
                    width = 1.dp,
                    color = ColorTokens.Border.default(),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center
        ) {
            // Copied to a local so the null check smart-casts.
            val icon = credit.icon
            if (icon != null) {
                ImageIconModel(
                    image = icon,
                    modifier = Modifier
                        .width(28.dp)
                        .height(20.dp)
                )
            } else {
                // Fallback when the credit has no icon. It uses the same 28x20 size, so both
                // variants fit the 32dp circle.
                Icon(
                    painter = painterResource(R.drawable.icon_cashcredit),
                    modifier = Modifier
                        .width(28.dp)
                        .height(20.dp),
                    tint = ColorTokens.Background.Fixed.master(),
                    contentDescription = null
                )
            }
        }
        // Weight 1 gives the name only the width left after the icon, amount and switch. A long
        // name is cut to one line with an ellipsis.
        Text(
            text = credit.name.orEmpty(),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            color = ColorTokens.Text.Fixed.subtitle_light(),
            style = TextSubBody.regular(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = padding.dp),
            maxLines = 1
        )
        Text(
            text = getAmount(credit.originalAmount, amountVisible),
            color = ColorTokens.Text.Fixed.light(),
            style = TextSubBody.medium()
        )
        if (showSwitch) {
            // The flag is written on the model before the callback, so the handler receives the
            // credit with the new value already set.
            SwitchViewCompat(
                isChecked = credit.includeInBalance,
                onCheckedChange = { isChecked ->
                    credit.includeInBalance = isChecked
                    onShowSwitchClick(credit)
                },
                deviceStyle = true
            )
        }
    }
}
