/*
 * Handles uncaught coroutine errors from the actualization data load in the same way as the
 * failure branch of getActualizationRequest. It ends progress, lets the model check and parse the
 * network error, and ends progress again, but posts no result.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetActualizationExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val showProgress: Boolean,
  private val forceEndProgress: Boolean,
  private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    model.checkNetworkError()
    model.parseNetworkError(exception)
    model.onEndProgress.value = Unit
  }
}
