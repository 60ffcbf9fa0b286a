/*
 * Exception handler for coroutines, placed under the given key. When a coroutine fails, it ends
 * the view model's progress, runs the model's network error check and parses the exception.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class AdditionalCardExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Sent whatever the flags are, so progress ends even when both are false.
        model.onEndProgress.value = Unit
    }
}
