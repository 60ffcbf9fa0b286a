/*
 * Reacts to an uncaught exception from a partners coroutine. Progress may be ended first, then the
 * network is checked and the error parsed, and a final end-of-progress signal is sent in every
 * case.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Once installed in a coroutine context, it is found through the CoroutineExceptionHandler key.
 */
internal class GetPartnersExceptionHandler(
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
        model.onEndProgress.value = Unit
    }
}
