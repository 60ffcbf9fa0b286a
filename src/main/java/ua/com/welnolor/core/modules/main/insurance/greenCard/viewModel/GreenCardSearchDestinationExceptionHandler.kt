/*
 * Coroutine exception handler for the destination search path that ends progress on an uncaught
 * exception and hands it to the base view model's network error checking and parsing.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GreenCardSearchDestinationExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val baseViewModel: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Invoked by the coroutine machinery only for exceptions that no caller caught.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value = Unit
        baseViewModel.checkNetworkError()
        baseViewModel.parseNetworkError(exception)

        baseViewModel.onEndProgress.value = Unit
    }
}
