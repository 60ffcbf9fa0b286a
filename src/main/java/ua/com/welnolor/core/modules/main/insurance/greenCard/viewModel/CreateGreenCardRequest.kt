/*
 * Wraps a block in the same progress and error handling as the other requests, but the block only
 * signals end of progress, and the function is not suspending.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

fun greenCardViewModelImpl_createGreenCardRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
) {
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // check network error
        model.checkNetworkError()

        // call parse network error
        model.parseNetworkError(it)

        // end show progress
        model.onEndProgress.value = Unit
    }
}
