/*
 * Forwards each emitted search string to the view model's performSearch, letting a text flow drive
 * searching.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class GreenCardSearchTextCollector<T>(
    private val viewModel: GreenCardViewModelImpl
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.performSearch(value)
    }

}
