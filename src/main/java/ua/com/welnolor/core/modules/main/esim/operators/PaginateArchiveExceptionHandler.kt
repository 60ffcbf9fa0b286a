/*
 * Handles a failed archive page load: it ends progress, reports the network error to the model,
 * and stops pagination in the operators view model. The flags decide the first progress end, as in
 * the other handlers.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import androidx.compose.runtime.mutableStateOf

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * model receives the progress and error signals, while viewModel owns the pagination state that
 * gets reset.
 */
internal class PaginateArchiveExceptionHandler(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: ESimOperatorsViewModelImpl
) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(exception)
        // state.value is replaced with a copy, so observers of state see a new value in which the
        // loader is hidden and pagination is disabled. No further pages load after a failure until
        // something sets canPaginateState again.
        viewModel.state.value = viewModel.state.value.copy(
            showLoaderState = mutableStateOf(false),
            canPaginateState = mutableStateOf(false)
        )
        // This final progress end runs regardless of the flags.
        model.onEndProgress.value = Unit
    }
}
