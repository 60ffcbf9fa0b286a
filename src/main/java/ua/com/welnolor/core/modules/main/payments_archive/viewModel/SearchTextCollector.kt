/*
 * Collects search text and sends each non-empty value to the archive view model's search filter,
 * ignoring empty strings.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import kotlinx.coroutines.flow.FlowCollector

private class SearchTextCollector(
    private val archiveViewModel: PaymentsArchiveViewModelImpl
) : FlowCollector<String> {
    override suspend fun emit(values: String) {
        if (values.isNotEmpty()) archiveViewModel.filterBySearch(values)
    }
}
