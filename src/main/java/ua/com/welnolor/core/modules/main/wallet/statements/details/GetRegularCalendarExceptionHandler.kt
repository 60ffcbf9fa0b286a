/*
 * Catches uncaught coroutine exceptions for the given BaseViewModel in the same order of steps as
 * the receipt handler. It ends progress if either flag is set, asks the model to check the network
 * and parse the exception, and then ends progress unconditionally.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetRegularCalendarExceptionHandler(private val showProgress: Boolean,
                                         private val forceEndProgress: Boolean,
                                         private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With both flags false this step is skipped, but the last line still emits onEndProgress
        // once.
        if (showProgress || forceEndProgress) {
            this.model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
