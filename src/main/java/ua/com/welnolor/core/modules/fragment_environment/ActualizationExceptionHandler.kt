/*
 * Handles uncaught coroutine failures in a coroutine context. On an uncaught failure it ends
 * progress, runs the base model's network error checks on the exception, then emits goBack so the
 * screen leaves after the error is handled.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class ActualizationExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: FragmentEnvironmentViewModelImpl
) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(exception)
        // Unlike the other handlers here, a failure also emits goBack, and it does so before the
        // final end-progress signal.
        viewModel.goBack.postValue(Unit)
        model.onEndProgress.value = Unit
    }
}
