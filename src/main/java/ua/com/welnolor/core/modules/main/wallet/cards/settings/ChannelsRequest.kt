/*
 * Fetches the channel list from profileUseCase and posts it to channelsLiveData, raising progress
 * events as the flags ask. Failures end progress and go to the view model's network error
 * handling, but cancellation is rethrown.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CardSettingsViewModelImpl.executeChannels(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    if (showProgress)
        model.onStartProgress.value = Unit
    runCatching {
        val channels = profileUseCase.getChannels()
        // Reached only when getChannels returns, so a thrown fetch skips this and relies on
        // onFailure to end progress.
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        channels
    }.onSuccess { channelsLiveData.postValue(it) }
        .onFailure {
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            // Rethrowing lets the surrounding scope see the cancellation instead of it being
            // treated as a network error.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
