/*
 * Catches uncaught exceptions of a coroutine it is attached to and routes them to the given
 * BaseViewModel. It ends progress if requested, runs the model's network check and error parsing,
 * and finishes by ending progress regardless of the flags.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetTemplatesExceptionHandler(private val showProgress: Boolean,
                                         private val forceEndProgress: Boolean,
                                         private val model: BaseViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            this.model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // For example, with showProgress true the model emits onEndProgress twice: once above and
        // once here.
        model.onEndProgress.value = Unit
    }
}
