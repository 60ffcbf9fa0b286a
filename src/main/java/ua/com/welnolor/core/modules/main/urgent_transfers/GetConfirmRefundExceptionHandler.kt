/*
 * Coroutine exception handler for confirm-refund: an uncaught throwable ends progress when either
 * flag is set, is passed to the model's network check and error parsing, and then ends progress
 * unconditionally.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetConfirmRefundExceptionHandler(
        private val showProgress: Boolean,
        private val forceEndProgress: Boolean,
        private val model: BaseViewModel
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    if (showProgress || forceEndProgress) {
        model.onEndProgress.value = Unit
    }
    model.checkNetworkError()
    model.parseNetworkError(throwable)
    model.onEndProgress.value = Unit
})
