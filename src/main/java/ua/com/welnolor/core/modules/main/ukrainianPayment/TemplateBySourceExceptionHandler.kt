/*
 * Ends progress and reports a failed template-by-source load through the view model's network
 * error checks; it can serve as a coroutine exception handler and is also called directly by
 * loadTemplateBySource.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class TemplateBySourceExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // checkNetworkError runs before parseNetworkError receives the exception, and
        // onEndProgress is set last even when neither flag was set.
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
