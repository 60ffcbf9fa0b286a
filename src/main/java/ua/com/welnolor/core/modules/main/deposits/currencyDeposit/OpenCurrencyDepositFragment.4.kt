package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject

@Composable
private fun DepositDetailsInfo(info: OpenCurrencyDepositInfo, modifier: Modifier = Modifier) {
    ScreenCard(modifier = modifier) {
        // Top alignment keeps the value level with the first line of the label when a long label
        // wraps.
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.open_curr_deposit_add_percent),
                modifier = Modifier.weight(1f),
                color = ColorTokens.Text.Default.primary(),
                style = TextBody.medium()
            )
            val textWithColor = getTextWithColor(info.addToDeposit)
            Text(
                text = stringResource(textWithColor.first),
                color = textWithColor.second,
                style = TextBody.medium()
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.open_curr_deposit_early_termination),
                modifier = Modifier.weight(1f),
                color = ColorTokens.Text.Default.primary(),
                style = TextBody.medium()
            )
            val textWithColor = getTextWithColor(info.earlyTermination)
            Text(
                text = stringResource(textWithColor.first),
                color = textWithColor.second,
                style = TextBody.medium()
            )
        }
    }

}

@Composable
private fun getTextWithColor(checked: Boolean): Pair<Int, Color> {
    // Returns a string resource id with its text color. True shows "yes" in the accent color,
    // false shows "no" in the default primary color, so only enabled options stand out.
    return if (checked) R.string.open_curr_deposit_yes to ColorTokens.Text.Accent.big_master()
    else R.string.open_curr_deposit_no to ColorTokens.Text.Default.primary()

}

@Composable
private fun BottomBtn(enabled: Boolean, onClick: () -> Unit) {
    BottomSheet {
        // The config object is remembered across recompositions. Its text and enabled state are
        // reassigned on every recomposition, so the button always reflects the current `enabled`
        // argument.
        val buttonConfig: ButtonViewTransferObject = remember { ButtonViewConfigurator.GREEN_BUTTON }
        buttonConfig.buttonTextRes.value = R.string.open_curr_deposit_btn
        buttonConfig.isEnabled.value = enabled
        BaseButton(buttonConfig = buttonConfig, onClick = onClick)
    }
}
