/*
 * Coroutine exception handler that hides progress on the given model and passes the uncaught
 * exception to its network-error check and parsing. Unlike the PIN handler, it has no confirm view
 * model to notify.
 */
package ua.com.welnolor.core.modules.base.confirm

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * The coroutine framework calls this element only for exceptions left uncaught in coroutines whose
 * context includes it.
 */
class GenerateAndRegisterKeyExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // hide progress
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()

        model.parseNetworkError(exception)

        model.onEndProgress.value = Unit
    }

}
