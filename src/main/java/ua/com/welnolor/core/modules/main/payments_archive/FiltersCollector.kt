/*
 * Receives each emitted filter model, stores it as the screen's current filter, and then asks the
 * view model to load archived payments for it.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

import kotlinx.coroutines.flow.FlowCollector

import ua.com.welnolor.core.modules.main.payments_archive.filtersState.PaymentsArchiveStates
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel

class FiltersCollector(
    private val screenStates: PaymentsArchiveStates,
    private val viewModel: PaymentsArchiveViewModel
) : FlowCollector<GetPaymentsFiltersModel> {
    override suspend fun emit(value: GetPaymentsFiltersModel) {
        // Stored first, so the state holds the filter before the load request starts.
        screenStates.currentFilterFlow.value = value
        viewModel.getArchivePayments(value)
    }

}
