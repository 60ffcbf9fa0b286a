/*
 * Coroutine exception handler for the document flow. It ends progress and passes the exception to
 * the base view model's network error handling. Unlike ConstructorErrorHandler, it posts nothing
 * to a screen-specific LiveData.
 */
package ua.com.welnolor.core.modules.main.credits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DocErrorHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) { model.onEndProgress.value = Unit }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This is set whatever the flags are, so an uncaught exception always ends progress.
        model.onEndProgress.value = Unit
    }
}
