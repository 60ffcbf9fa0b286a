package ua.com.welnolor.core.modules.main.profileSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun ProfileSettingsViewModelImpl.getActualizationRequest(
  showProgress: Boolean,
  model: BaseViewModel,
  forceEndProgress: Boolean
) {
  if (showProgress) model.onStartProgress.value = Unit
  // Errors never reach the caller. On success, progress ends before getInfoToUpdateDataModel is
  // posted.
  runCatching {
    val data = actualizationUseCase.getInfoToUpdateData()
    if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    data
  }.onSuccess { getInfoToUpdateDataModel.postValue(it) }
    .onFailure {
      if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
      model.checkNetworkError()
      model.parseNetworkError(it)
      model.onEndProgress.value = Unit
    }
}
