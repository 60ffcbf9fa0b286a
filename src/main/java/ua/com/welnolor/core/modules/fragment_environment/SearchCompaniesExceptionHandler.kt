/*
 * A coroutine exception handler for uncaught exceptions in the context it is installed in. It ends
 * progress when the flags ask for it, then runs the base view model's network checks and error
 * parsing.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SearchCompaniesExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val viewModel: BaseViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (showProgress || forceEndProgress) {
                    viewModel.onEndProgress.value = Unit
                }
                viewModel.checkNetworkError()
                viewModel.parseNetworkError(exception)
                // Progress ends here in every case, so both flags being false still stops the
                // indicator.
                viewModel.onEndProgress.value = Unit
            }
}
