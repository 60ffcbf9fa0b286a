/*
 * Coroutine exception handler for the initial-data load. It repeats the failure path of
 * loadInitialData: end progress, report the network error, reset the view model state with the
 * loader and pagination off, then post backClick. It acts only when installed in a coroutine's
 * context and an uncaught exception reaches it.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import androidx.compose.runtime.mutableStateOf

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetInitialDataExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: ESimOperatorsViewModelImpl,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(exception)
        viewModel.state.value = viewModel.getDefaultState().copy(
            showLoaderState = mutableStateOf(false),
            canPaginateState = mutableStateOf(false),
        )
        viewModel.backClick.postValue(Unit)
        // This end signal is sent regardless of the flags. When either flag is set, onEndProgress
        // is therefore written twice.
        model.onEndProgress.value = Unit
    }
}
