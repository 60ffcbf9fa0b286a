/*
 * Wraps a callback in a function-typed class that passes each selected pair to it unchanged.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import com.example.domain.order_cash.models.CashModel

class CashSelectedForwarder(
    private val cashesSelected: (Pair<String, CashModel?>) -> Unit
) : (Pair<String, CashModel?>) -> Unit {
    override fun invoke(pair: Pair<String, CashModel?>) {
        cashesSelected(pair)
    }
}
