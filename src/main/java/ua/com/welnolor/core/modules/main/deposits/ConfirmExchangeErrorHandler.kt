/*
 * Coroutine exception handler that ends the BaseViewModel progress indicator and sends the thrown
 * exception through the model's network error check and parsing, the same steps the
 * confirm-exchange request runs on failure.
 */
package ua.com.welnolor.core.modules.main.deposits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ConfirmExchangeErrorHandler(
    key: CoroutineExceptionHandler.Key, private val showProgress: Boolean,
    private val forceEndProgress: Boolean, private val model: BaseViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Progress ends early only when it was shown or forced, and the last step signals the end
        // again in every case.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
