/*
 * Handles an amount edit by validating the new text first, then storing it in the shared amount
 * state.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.MutableState

class CurrencyAmountChanged(
    private val validateCash: (String) -> Unit,
    private val currencyAmountState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(amount: String) {
        validateCash(amount)
        currencyAmountState.value = amount
    }
}
