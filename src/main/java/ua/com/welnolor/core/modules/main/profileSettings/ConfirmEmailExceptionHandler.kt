/*
 * Handles uncaught coroutine errors from the email confirmation flow the same way as the failure
 * branch of confirmEmailRequest: it ends progress, lets the model check and parse the network
 * error, and then posts false as the confirmation result.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ConfirmEmailExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val showProgress: Boolean,
  private val forceEndProgress: Boolean,
  private val model: BaseViewModel,
  private val impl: ProfileSettingsViewModelImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    model.checkNetworkError()
    model.parseNetworkError(exception)
    impl.confirmMailLiveData.postValue(false)
    // This runs whatever the flags are, so progress ends even when neither flag was set.
    model.onEndProgress.value = Unit
  }
}
