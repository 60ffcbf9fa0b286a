/*
 * Handles uncaught coroutine errors from the channel list load, matching the failure branch of
 * getChannelsRequest. It ends progress when a flag is set, checks and parses the network error,
 * and then ends progress unconditionally.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetChannelsExceptionHandler(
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
