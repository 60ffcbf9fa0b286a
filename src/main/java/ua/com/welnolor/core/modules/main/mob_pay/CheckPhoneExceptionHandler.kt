/*
 * Coroutine exception handler for the phone-check flow. When it is installed in a coroutine
 * context, it ends progress if either flag is set. It then feeds the uncaught exception to the
 * view model's network-error checks and ends progress unconditionally.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Registered under the CoroutineExceptionHandler key, so a coroutine uses it for exceptions that
 * nothing else catches.
 */
class CheckPhoneExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }

}
