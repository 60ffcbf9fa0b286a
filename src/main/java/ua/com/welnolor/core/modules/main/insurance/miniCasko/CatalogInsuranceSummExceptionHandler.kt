/*
 * Coroutine exception handler for the insurance-sum request: it ends the view model's progress
 * indicator and hands the failure to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CatalogInsuranceSummExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When either flag is set, onEndProgress fires here and again after error handling, so
        // observers see it twice.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        // The network check runs before the exception is parsed.
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
