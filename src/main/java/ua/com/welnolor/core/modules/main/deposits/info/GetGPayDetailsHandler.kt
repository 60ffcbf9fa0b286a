/*
 * Coroutine exception handler for loading a deposit's GPay details. On an uncaught exception it
 * ends progress if the flags ask for it, runs the base view model's network check, parses the
 * exception, then ends progress unconditionally.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Class to handle exception get deposit gpay details.
 *
 */
class GetGPayDetailsHandler(
    val showProgress: Boolean,
    val forceEndProgress: Boolean,
    val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // The network check runs before parsing, in the same order the request classes use.
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
