/*
 * Flow collector that passes each emitted search text, null included, to the view model's
 * performSearch.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlinx.coroutines.flow.FlowCollector

class SearchTextCollector(private val viewModel: OsagoNewViewModelImpl) :
    FlowCollector<String?> {
    override suspend fun emit(searchText: String?) {
        viewModel.performSearch(searchText)
    }
}
