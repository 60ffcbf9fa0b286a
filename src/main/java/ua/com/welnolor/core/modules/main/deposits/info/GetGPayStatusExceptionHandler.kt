/*
 * Acts as a coroutine context element under the CoroutineExceptionHandler key, so a coroutine that
 * carries it reports its uncaught exceptions here. It ends the progress and hands the error to the
 * model's network-error routines.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetGPayStatusExceptionHandler (
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler
) {
    /**
     * Ends the progress and reports the uncaught error.
     */
    override fun handleException(
        context: CoroutineContext, exception: Throwable
    ) {
        if (this.showProgress || this.forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // This fires even when both flags are false, so any uncaught error clears the progress
        // indicator.
        model.onEndProgress.value = Unit
    }
}
