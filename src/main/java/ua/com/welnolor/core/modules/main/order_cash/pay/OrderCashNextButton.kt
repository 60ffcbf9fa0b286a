/*
 * Renders the order-cash confirm button and hands the model to nextClick on tap.
 */
package ua.com.welnolor.core.modules.main.order_cash.pay

import androidx.compose.runtime.Composable
import com.example.domain.order_cash.models.PayContentCashOrderModel
import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

@Composable
fun OrderCashNextButton(
    model: PayContentCashOrderModel?,
    nextClick: (PayContentCashOrderModel) -> Unit
) {
    // apply changes the GREEN_BUTTON instance itself, resetting its text and enabled state on each
    // call.
    val btnConfigurator = ButtonViewConfigurator.GREEN_BUTTON.apply {
        buttonTextRes.value = R.string.order_cash_order
        isEnabled.value = true
    }

    // A null model leaves the button enabled, but taps do nothing.
    BaseButton(buttonData = btnConfigurator) { model?.let { nextClick(it) } }

}
