/*
 * Coroutine exception handler that ends progress when either flag is set, parses the throwable
 * through the model and reports the resulting message to a two-string completion callback.
 */
package ua.com.welnolor.core.modules.base.confirm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class VerifyOtpConfirmExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val completion: (String, String) -> Unit,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        val error = model.parseNetworkError(exception)
        val errorMessage = error.message ?: ""
        // The same message fills both callback arguments; a null message becomes an empty string.
        completion(errorMessage, errorMessage)
        // Progress end is signalled again here, whatever the flags were.
        model.onEndProgress.value = Unit
    }
}
