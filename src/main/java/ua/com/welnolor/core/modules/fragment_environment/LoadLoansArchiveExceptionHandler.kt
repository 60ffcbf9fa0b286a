/*
 * Handles an uncaught coroutine failure for the loans-archive load by ending progress and passing
 * the exception to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class LoadLoansArchiveExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    /**
     * checkNetworkError runs before parseNetworkError receives the exception, and onEndProgress is
     * then set again whatever the flags are.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.apply {
            checkNetworkError()
            parseNetworkError(exception)
        }
        model.onEndProgress.value = Unit
    }

}
