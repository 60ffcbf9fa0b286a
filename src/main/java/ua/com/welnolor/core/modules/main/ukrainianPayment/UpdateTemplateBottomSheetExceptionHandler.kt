/*
 * Coroutine exception handler for the bottom-sheet template update, registered under the
 * CoroutineExceptionHandler key so it receives a launched coroutine's uncaught exception. It ends
 * progress, then hands the exception to the base view model's network error checks.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class UpdateTemplateBottomSheetExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Either flag means an indicator may be showing, so it is closed before the error is
        // reported.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
