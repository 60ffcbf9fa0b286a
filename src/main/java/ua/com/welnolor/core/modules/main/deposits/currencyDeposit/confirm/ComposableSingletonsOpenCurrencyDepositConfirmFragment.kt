/*
 * Two reusable composable lambdas for the currency deposit confirm screen. The first draws a small
 * progress indicator, sized from theme attributes. The second renders ConfirmScreen with five
 * sample rows, the SMS flag off, the button enabled and a card whose name is long filler text.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.example.domain.cardList.model.Card

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator

object ComposableSingletonsOpenCurrencyDepositConfirmFragment {
    /**
     * The receiver is AnimatedVisibilityScope, so this lambda fits as AnimatedVisibility content.
     * Scaling by 1.6 enlarges the drawn indicator without changing the size it takes in layout.
     */
    val loaderContent: (@Composable AnimatedVisibilityScope.() -> Unit) = {
        BaseProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .size(
                    width = getDimenAttribute(R.attr.small_loader_width),
                    height = getDimenAttribute(R.attr.small_loader_height)
                )
                .scale(1.6f)
        )
    }

    /**
     * The trailing empty lambda is the intent handler, so clicks in this preview do nothing.
     */
    val confirmScreenPreview: (@Composable () -> Unit) = {
        ConfirmScreen(
            OpenCurrencyDepositConfirmState(
                listOf(
                    R.string.open_curr_deposit_confirm_curr_amount to "dfvfdv",
                    R.string.open_curr_deposit_confirm_amount to "2343",
                    R.string.open_curr_deposit_confirm_curr_rate to "fvefdve",
                    R.string.open_curr_deposit_confirm_period to "wef w4r",
                    R.string.open_curr_deposit_confirm_rate_per_annum to "dfvfev556 3"
                ),
                isSmsMvd = false,
                isEnabledBtn = true,
                selectedCard = Card.card().copy(
                    name = LoremIpsum(15).values.toList().joinToString { it }
                ),
            )
        ) {}
    }
}
