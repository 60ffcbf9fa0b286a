/*
 * Coroutine exception handler for failed coroutines that run in its context. It ends progress when
 * progress was shown or forced, then passes the throwable to the view model's network-error
 * checks.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class MobPayModelImplSendPayExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    internal val showProgress: Boolean,
    internal val forceEndProgress: Boolean,
    internal val viewModel: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * kotlinx coroutines do not send CancellationException to this handler, so only real failures
     * arrive here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            viewModel.onEndProgress.value = Unit
        }
        viewModel.checkNetworkError()
        viewModel.parseNetworkError(exception)
        viewModel.onEndProgress.value = Unit
    }
}
