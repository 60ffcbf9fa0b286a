/*
 * Coroutine exception handler that, when a coroutine carrying it fails, routes the throwable into
 * the given view model's network-error handling and closes its progress indicator.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class AddToBasketExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress : Boolean,
    private val forceEndProgress : Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Runs whatever the two flags are, so progress always ends after an error.
        model.onEndProgress.value = Unit
    }
}
