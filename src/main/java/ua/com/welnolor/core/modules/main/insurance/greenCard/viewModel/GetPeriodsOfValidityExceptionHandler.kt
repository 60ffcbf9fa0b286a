/*
 * Coroutine exception handler for the periods-of-validity load: on an uncaught exception it closes
 * the given model's spinner when either flag is set, then runs the model's network-error checks
 * with the exception.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetPeriodsOfValidityExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This is unconditional, so the model always gets at least one onEndProgress here.
        model.onEndProgress.value = Unit
    }
}
