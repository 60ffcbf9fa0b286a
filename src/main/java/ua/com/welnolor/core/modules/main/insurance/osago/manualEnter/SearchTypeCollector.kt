/*
 * Flow collector that passes each emitted string, null included, to the view model's
 * performSearchByType.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlinx.coroutines.flow.FlowCollector

class SearchTypeCollector(private val viewModel: OsagoNewViewModelImpl) :
    FlowCollector<String?> {
    override suspend fun emit(searchText: String?) {
        viewModel.performSearchByType(searchText)
    }
}
