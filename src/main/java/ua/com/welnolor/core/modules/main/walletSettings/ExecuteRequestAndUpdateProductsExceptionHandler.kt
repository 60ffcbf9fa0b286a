/*
 * Defines a coroutine exception handler that ends progress and passes any uncaught throwable to
 * the view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

private class ExecuteRequestAndUpdateProductsExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The flags control only this emission, because the one at the end of the method runs on
        // every failure.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(throwable = exception)

        // This final emission does not depend on the flags.
        model.onEndProgress.value = Unit
    }
}
