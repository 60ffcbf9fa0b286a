/*
 * Coroutine exception handler for sending thanks. It ends progress, passes the exception to the
 * base view model's network-error handling and posts to finishFlyerFlow.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SendThanksExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: StNicholasViewModelImpl,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.apply {
            checkNetworkError()
            parseNetworkError(exception)
            // postValue queues the finish event instead of setting it directly, so the handler can
            // call it from any thread.
            viewModel.finishFlyerFlow.postValue(Unit)
            onEndProgress.value = Unit
        }
    }
}
