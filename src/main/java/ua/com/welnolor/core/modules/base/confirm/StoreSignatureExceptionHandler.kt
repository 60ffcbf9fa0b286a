/*
 * Coroutine exception handler that ends progress when either flag is set, turns the throwable into
 * a message through the model and passes that message to the completion callback.
 */
package ua.com.welnolor.core.modules.base.confirm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class StoreSignatureExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val completion: (String) -> Unit,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        val error = model.parseNetworkError(exception)
        // A null parsed message becomes an empty string, so completion always receives a non-null
        // value.
        completion(error.message ?: "")
        model.onEndProgress.value = Unit
    }
}
