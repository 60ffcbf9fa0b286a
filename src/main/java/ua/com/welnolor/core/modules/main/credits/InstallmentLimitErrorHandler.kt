/*
 * Coroutine exception handler that ends progress and routes the exception through the base view
 * model's network error checks.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class InstallmentLimitErrorHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When both flags are false this line does nothing, but onEndProgress is still set below,
        // so an uncaught exception always ends progress.
        if (showProgress || forceEndProgress) { model.onEndProgress.value = Unit }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
