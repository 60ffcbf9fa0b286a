/*
 * Fetches receipts for the given ids and passes them to showReceipts in a viewModelScope
 * coroutine. Progress and error signals follow the same pattern as the other loaders.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun PaymentsArchiveViewModelImpl.loadReceipts(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    ids: ArrayList<String>
) {
    if (showProgress) model.onStartProgress.value = Unit
    kotlin
        .runCatching {
            archiveUseCase.getReceipts(ids).also {
                // Example: with showProgress false and forceEndProgress true, a successful fetch
                // still sends end of progress, which closes a spinner started elsewhere.
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            viewModelScope.launch {
                showReceipts(it)
            }
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
