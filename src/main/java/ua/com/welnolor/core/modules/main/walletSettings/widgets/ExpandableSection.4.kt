package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.domain.walletSettings.model.DepositItemModel
import com.example.domain.walletSettings.model.WalletProducts
import ua.com.welnolor.core.modules.compose.common.views.switcher.SwitchViewCompat
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.utils.extensions.orZero

// Deposit row: tappable container, rate badge, name and amount texts,
// and an optional switch for including the deposit in the balance.
@Composable
fun DepositItemView(
    dep: DepositItemModel,
    type: Boolean,
    balanceHidden: Boolean,
    onDeeplinkClick: (url: String) -> Unit,
    onShowSwitchClick: (model: WalletProducts) -> Unit,
) {
    // The remembered interaction source with a null indication gives a tap without a ripple, and a
    // tap on a deposit with no deepLink does nothing.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
                dep.deepLink?.let { onDeeplinkClick(it) }
            }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {

        Box(modifier =
        Modifier
            .size(32.dp)
            .background(
                color = ColorTokens.Background.Fixed.tr_netural(),
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = ColorTokens.Border.default(),
                shape = CircleShape
            ),
            contentAlignment = Alignment.Center)
        {
            // Without orZero, a null rate would render as "null%" in the template.
            Text(text = "${dep.rateInterest.orZero()}%", modifier = Modifier.wrapContentWidth(), color = ColorTokens.Text.Fixed.light(), style = TextSmallDescription.regular().copy(fontSize = 10.sp))
        }
        // weight(1f) lets the name take only the width left after the badge, amount and switch,
        // cutting a long name to one line with an ellipsis.
        Text(text = dep.name ?: "", modifier = Modifier.weight(1f).padding(horizontal = 8.dp), color = ColorTokens.Text.Fixed.subtitle_light(),  maxLines = 1, overflow = TextOverflow.Ellipsis, style = TextSubBody.regular())
        Text(text = dep.originalAmount.getAmount(balanceHidden), color = ColorTokens.Text.Fixed.light(), style = TextSubBody.medium())
        // The switch is shown only when type is true.
        if (type) {
            // The model is changed in place before the callback, so onShowSwitchClick receives the
            // deposit already carrying the new includeInBalance value.
            SwitchViewCompat(dep.includeInBalance, true, {
                dep.includeInBalance = it
                onShowSwitchClick(dep)
            })
        }
    }
}
