/*
 * A coroutine exception handler that reports uncaught failures to a BaseViewModel in the same
 * order as the send functions' catch blocks: it ends progress if either flag is set, checks and
 * parses the network error, then ends progress again.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * It is keyed by CoroutineExceptionHandler, the key coroutines look up for uncaught exceptions, so
 * adding it to a context installs it.
 */
class RequisitsViewModelImplSendPrevSearchExceptionHandler(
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
