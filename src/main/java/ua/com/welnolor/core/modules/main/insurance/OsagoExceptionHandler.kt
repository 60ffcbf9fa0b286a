/*
 * Acts as a coroutine exception handler for OSAGO work. It ends progress and hands the failure to
 * the model's network error helpers, posting no error text, which matches checkOsagoRequest.
 */
package ua.com.welnolor.core.modules.main.insurance

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class OsagoExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Ends progress regardless of the flags, so every handled failure clears the indicator.
        model.onEndProgress.value = Unit
    }
}
