/*
 * Passes every string emitted by the collected flow to the view model's performSearch, unchanged.
 */
package ua.com.welnolor.core.modules.main.order_cash

import kotlinx.coroutines.flow.FlowCollector

internal class OrderCashSearchTextCollector constructor(
    private val viewModel: OrderCashViewModelImpl
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.performSearch(value)
    }
}
