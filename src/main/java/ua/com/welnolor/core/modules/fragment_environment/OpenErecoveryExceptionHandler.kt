/*
 * Handles an uncaught coroutine failure for the Erecovery opening. It ends progress if
 * showProgress or forceEndProgress is set, then runs the base view model's network check and
 * exception parsing.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class OpenErecoveryExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    /**
     * As a CoroutineExceptionHandler element, this runs only for exceptions that are not caught
     * inside the coroutine, and onEndProgress is set a second time unconditionally.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.apply {
            checkNetworkError()
            parseNetworkError(exception)
        }
        model.onEndProgress.value = Unit
    }
}
