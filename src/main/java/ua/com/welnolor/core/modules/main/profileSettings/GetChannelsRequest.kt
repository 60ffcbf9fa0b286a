/*
 * Fetches channels from profileUseCase and assigns them to channelsLD. Failures other than
 * cancellation go through the model's network error handling instead of propagating.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun ProfileSettingsViewModelImpl.getChannelsRequest(
  showProgress: Boolean,
  model: BaseViewModel,
  forceEndProgress: Boolean
) {
  if (showProgress) model.onStartProgress.value = Unit
  runCatching {
    val channels = profileUseCase.getChannels()
    if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    channels
  }.onSuccess {
    // Unlike the results of the other requests, this value is assigned directly rather than
    // posted.
    channelsLD.value = it
  }.onFailure {
    if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    if (it is CancellationException) throw it
    model.checkNetworkError()
    model.parseNetworkError(it)
    model.onEndProgress.value = Unit
  }
}
