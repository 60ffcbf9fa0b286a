/*
 * Handles uncaught coroutine failures for the PAN load, registered under the
 * CoroutineExceptionHandler key. It ends progress if showProgress or forceEndProgress is set, runs
 * checkNetworkError, hands the exception to parseNetworkError, and finally ends progress
 * unconditionally.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class LoadPansExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
