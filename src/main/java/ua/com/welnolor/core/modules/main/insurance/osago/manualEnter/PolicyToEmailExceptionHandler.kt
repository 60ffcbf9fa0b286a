/*
 * Coroutine exception handler for the policy-to-email flow. It ends progress and passes an
 * uncaught exception to the BaseViewModel's network-error check and parse.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class PolicyToEmailExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val showProgress: Boolean,
  private val forceEndProgress: Boolean,
  private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  /**
   * Cancellation never reaches a CoroutineExceptionHandler, so every exception seen here is
   * reported.
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    if (showProgress || forceEndProgress) {
      model.onEndProgress.value = Unit
    }
    model.checkNetworkError()
    model.parseNetworkError(exception)
    // Sent whatever the flags are, so with both flags false this is the only end signal.
    model.onEndProgress.value = Unit
  }
}
