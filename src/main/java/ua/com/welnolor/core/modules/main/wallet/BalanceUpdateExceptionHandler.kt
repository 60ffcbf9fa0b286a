/*
 * Acts as a coroutine context element that routes an uncaught exception to the view model's
 * network-error checks and parsing, after optionally ending progress.
 */
package ua.com.welnolor.core.modules.main.wallet

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class BalanceUpdateExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress or forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Always sent, so with both flags false a failure still produces exactly one end event.
        model.onEndProgress.value = Unit
    }
}
