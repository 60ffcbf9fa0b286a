/*
 * Coroutine exception handler that closes progress when either flag is set, then runs the base
 * view model's network error check and parsing on the exception and closes progress again. It acts
 * as a handler only when built with CoroutineExceptionHandler.Key.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import kotlin.Unit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CheckPrivilegeExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val baseViewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        baseViewModel.apply {
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
    }
}
