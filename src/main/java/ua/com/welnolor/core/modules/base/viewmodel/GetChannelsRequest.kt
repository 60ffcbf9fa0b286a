/*
 * Loads support channels through the profile use case, optionally wrapped in progress signals. On
 * success it posts the channels paired with the support-choice flag; on failure it runs the
 * model's network check and error parsing.
 */
package ua.com.welnolor.core.modules.base.viewmodel

internal suspend fun getChannelsRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    viewModel: ButtonViewModel,
    isChooseSupport: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val channels = viewModel.profileUseCase.getChannels()
        // Reached only if getChannels returned; when it throws, onFailure ends progress instead.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        channels
    }.onSuccess {
        viewModel.channelsLiveData.postValue(Pair(it, isChooseSupport))
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
