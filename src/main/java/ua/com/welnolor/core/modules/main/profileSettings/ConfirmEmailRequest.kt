/*
 * Sends an email change request through profileUseCase and reports the outcome on
 * confirmMailLiveData: true on success, false on failure. Progress starts only when showProgress
 * is set and ends when either flag is set.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun ProfileSettingsViewModelImpl.confirmEmailRequest(
  showProgress: Boolean,
  model: BaseViewModel,
  forceEndProgress: Boolean,
  email: String
) {
  if (showProgress) model.onStartProgress.value = Unit
  runCatching {
    profileUseCase
      .sendChangeEmail(email, userInfoData.value?.clientData?.email ?: "")
    if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
  }.onSuccess {
    confirmMailLiveData.postValue(true)
  }.onFailure {
    if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    // Progress has already ended before this rethrow, so a cancelled request still clears it. The
    // cancellation then keeps propagating and skips network error reporting.
    if (it is CancellationException) throw it
    model.checkNetworkError()
    model.parseNetworkError(it)
    confirmMailLiveData.postValue(false)
    model.onEndProgress.value = Unit
  }
}
