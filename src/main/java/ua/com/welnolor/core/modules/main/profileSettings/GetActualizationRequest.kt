/*
 * Loads update data from actualizationUseCase and posts it to getInfoToUpdateDataModel. Progress
 * starts only when showProgress is set and ends when either flag is set.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun ProfileSettingsViewModelImpl.getActualizationRequest(
  showProgress: Boolean,
  model: BaseViewModel,
  forceEndProgress: Boolean
) {
  if (showProgress) model.onStartProgress.value = Unit
  runCatching {
    val data = actualizationUseCase.getInfoToUpdateData()
    if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    data
  }.onSuccess { getInfoToUpdateDataModel.postValue(it) }
    .onFailure {
      if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
      // Cancellation is rethrown after progress ends, so the coroutine stops without the
      // cancellation being reported as a network error.
      if (it is CancellationException) throw it
      model.checkNetworkError()
      model.parseNetworkError(it)
      model.onEndProgress.value = Unit
    }
}
