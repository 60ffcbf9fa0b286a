/*
 * Receives exceptions that escape a coroutine whose context includes it. It closes the progress
 * indicator and sends the error through the view model's network error checks.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DeleteTemplateExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Runs whatever the flags are, so every handled exception emits the end-of-progress signal
        // at least once.
        model.onEndProgress.value = Unit
    }
}
