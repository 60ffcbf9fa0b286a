/*
 * Coroutine exception handler that sends an uncaught failure to the given view model. It runs the
 * network check, passes the exception to the error parser and closes progress.
 */
package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class HouseholdsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Sent whatever the flags are, so progress ends even when both flags are false.
        model.onEndProgress.value = Unit
    }
}
