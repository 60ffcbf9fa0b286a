/*
 * Holds six composable lambdas. Each one is created once, when the object initializes, and
 * returned through a getter, so every read gives the same instance. Five of them render order-cash
 * pieces with fixed sample arguments and callbacks that do nothing. The last builds a numeric
 * CustomTextField whose prefix is another lambda from this same object.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Suppress("unused")
internal object `ComposableSingletons$OrderCashDesignKt` {
    /**
     * The inputs are fixed: an empty TextFieldValue, no error state, mask off. Both callbacks
     * throw their events away.
     */
    private val textFieldLambdaInstance: @Composable () -> Unit = {
        OrderCashFieldFlow(
            errorHintText = "0",
            isDefaultSign = false,
            isErrorFlow = false,
            details = TextFieldValue(),
            mask = false,
            onValueChange = { },
            onItemDialogCurrencyClick = { }
        )
    }
    /**
     * The getter returns the stored instance instead of building a new lambda, so repeated reads
     * give the same reference.
     */
    internal val `lambda$_2121429260`: @Composable () -> Unit
        get() = textFieldLambdaInstance

    private val infoErrorLambdaInstance: @Composable () -> Unit = {
        InfoErrorCurrencyOrderCash()
    }
    internal val `lambda$683473853`: @Composable () -> Unit
        get() = infoErrorLambdaInstance

    /**
     * "UAH" is the only description shown, and the click callback ignores the selection.
     */
    private val currencyDialogLambdaInstance: @Composable () -> Unit = {
        ItemDialogCurrencyOrderCash(
            description = "UAH",
            onItemDialogCurrencyClick = { }
        )
    }
    internal val `lambda$1097591106`: @Composable () -> Unit
        get() = currencyDialogLambdaInstance

    /**
     * Sample state with the dialog up and in error mode, status 1, and an empty description. Back
     * clicks do nothing.
     */
    private val textFlowLambdaInstance: @Composable () -> Unit = {
        OrderCashTextFlow(
            isUpDialog = true,
            isErrorDialog = true,
            titleResponse = "title",
            messageResponse = "textContent",
            statusResponse = 1,
            descriptionResponse = "",
            onBackDialogClick = { }
        )
    }
    internal val `lambda$1857257659`: @Composable () -> Unit
        get() = textFlowLambdaInstance

    /**
     * The Box fills the available height with CenterStart alignment, so the "0" is centered
     * vertically at the start of the hosting field.
     */
    private val prefixLambdaInstance: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
            Text(
                text = "0",
                style = TextSmallTitle.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
            )
        }
    }
    internal val `lambda$_111812191`: @Composable () -> Unit
        get() = prefixLambdaInstance

    /**
     * The prefix getter is read only when this lambda runs, after object initialization has set
     * prefixLambdaInstance. Because of this, the order of these properties doesn't matter.
     */
    private val customTextFieldLambdaInstance: @Composable () -> Unit = {
        CustomTextField(
            text = "",
            keyboardType = KeyboardType.Number,
            isPassword = false,
            isError = false,
            readOnly = false,
            onValueChange = { },
            prefix = `lambda$_111812191`,
            textStyle = TextSmallTitle.regular(color = ColorTokens.Text.Accent.big_master()),
            shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
        )
    }
    internal val `lambda$719423387`: @Composable () -> Unit
        get() = customTextFieldLambdaInstance
}
