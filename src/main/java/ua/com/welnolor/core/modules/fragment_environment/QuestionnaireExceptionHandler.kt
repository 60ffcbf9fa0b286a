/*
 * Coroutine exception handler for uncaught failures: it ends progress, runs the model's
 * network-error check, then passes the exception to the model's parser, in that order.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class QuestionnaireExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This end signal is sent whatever the flags are, so observers get it even when neither
        // flag was set.
        model.onEndProgress.value = Unit
    }
}
