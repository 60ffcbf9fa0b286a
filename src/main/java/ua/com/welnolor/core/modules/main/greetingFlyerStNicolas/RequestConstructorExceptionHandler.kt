/*
 * Coroutine exception handler for the constructor request, found through the
 * CoroutineExceptionHandler key. It ends progress, passes the exception to the base view model's
 * network-error handling, and resets the commission loader and button states to false.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class RequestConstructorExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: StNicholasViewModelImpl,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This first end signal is sent only when the caller showed progress or forced its end.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.apply {
            checkNetworkError()
            parseNetworkError(exception)
            with(viewModel.commissionLoaderState) { value = false }
            with(viewModel.btnState) { value = false }
            onEndProgress.value = Unit
        }
    }
}
