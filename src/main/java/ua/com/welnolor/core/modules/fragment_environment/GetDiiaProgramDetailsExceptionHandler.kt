/*
 * Coroutine exception handler that ends progress and sends the failure to the model's
 * network-error checks; when showProgress or forceEndProgress is set, onEndProgress is emitted
 * twice.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetDiiaProgramDetailsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This final end signal fires even when both flags are false.
        model.onEndProgress.value = Unit
    }
}
