/*
 * Coroutine exception handler that ends the model's progress, runs its network error check and
 * parsing, and sends the parsed error's message to urlBlock. A null message is sent as an empty
 * string. The showProgress and forceEndProgress flags gate only the first end-progress signal.
 */
package ua.com.welnolor.core.modules.base.confirm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class SignTicketsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val urlBlock: (String) -> Unit
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler
) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        val error = model.parseNetworkError(exception)
        urlBlock(error.message ?: "")
        model.onEndProgress.value = Unit
    }

}
