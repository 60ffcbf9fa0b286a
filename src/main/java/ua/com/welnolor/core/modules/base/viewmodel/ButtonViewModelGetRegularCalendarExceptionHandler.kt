/*
 * Coroutine exception handler that ends the view model's progress and hands the exception to its
 * network error handling.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ButtonViewModelGetRegularCalendarExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel,
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }

        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        // This signal does not depend on the flags, so progress is ended after every error, even
        // when none was started.
        viewModel.onEndProgress.value = Unit
    }
}
