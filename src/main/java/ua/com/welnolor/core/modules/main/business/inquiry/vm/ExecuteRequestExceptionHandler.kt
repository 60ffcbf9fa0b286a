/*
 * Coroutine exception handler that ends a view model's progress indicator and passes the failure
 * to that model's network-error checks.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class ExecuteRequestExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With either flag set, end of progress is signalled here and again below, so it is
        // signalled twice.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This line runs whatever the flags are, so progress always ends, even if it was never
        // started.
        model.onEndProgress.value = Unit
    }
}
