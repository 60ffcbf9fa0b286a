/*
 * Coroutine exception handler that, when an exception is left uncaught, ends the model's progress
 * indicator and passes the throwable to the model's network-error checks.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class FamilyTiesExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    /**
     * The conditional end-of-progress signal comes first, then the two error calls. The last line
     * sends it regardless of the flags, so it fires once when both flags are false and twice
     * otherwise.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
