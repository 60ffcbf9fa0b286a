/*
 * Emits the given filter type into filterState, and skips the emit entirely when the type is null.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import ua.com.welnolor.core.modules.main.payments_archive.filtersState.FilterType

internal suspend fun PaymentsArchiveViewModelImpl.emitFilterState(type: FilterType?) {
    type?.let { filterState.emit(it) }
}
