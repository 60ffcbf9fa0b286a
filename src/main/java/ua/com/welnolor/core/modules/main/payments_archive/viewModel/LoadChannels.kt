/*
 * Fetches channels from the profile use case and emits them to channelsData. It sends the model's
 * progress and error signals around the call, and catches failures here instead of rethrowing
 * them.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun PaymentsArchiveViewModelImpl.loadChannels(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit
    kotlin
        .runCatching {
            profileUseCase.getChannels().also {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            // The emission runs in its own viewModelScope coroutine, so this function does not
            // wait for it to finish.
            viewModelScope.launch {
                channelsData.emit(it)
            }
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
