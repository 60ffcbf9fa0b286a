/*
 * Turns an uncaught coroutine failure into progress-end signals and network-error handling on the
 * shared BaseViewModel. Because it is keyed as a CoroutineExceptionHandler, it can be added to a
 * coroutine context.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ContractIdExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With both flags false, only the final end signal fires. With either flag true,
        // onEndProgress is set twice.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
