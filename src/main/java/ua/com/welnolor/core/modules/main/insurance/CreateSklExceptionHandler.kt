/*
 * Handles uncaught coroutine failures by ending model's progress and passing the exception to
 * model's network-error checks; it registers under the key given to the constructor.
 */
package ua.com.welnolor.core.modules.main.insurance

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CreateSklExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        model.checkNetworkError()
        model.parseNetworkError(exception)

        // Progress ends here even when neither flag is set.
        model.onEndProgress.value = Unit
    }
}
