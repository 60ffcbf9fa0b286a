/*
 * Handles an uncaught coroutine failure of the EDS agreement step: it ends progress, runs the
 * network check, parses the exception and reports the parsed message to the caller through
 * onError.
 */
package ua.com.welnolor.core.modules.base.confirm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class ConfirmEdsAgreementExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val onError: (String?, String?) -> Unit,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        val e = model.parseNetworkError(exception)
        // The parsed message fills both callback arguments, so the caller receives the same text
        // twice.
        onError(e.message, e.message)
        model.onEndProgress.value = Unit
    }
}
