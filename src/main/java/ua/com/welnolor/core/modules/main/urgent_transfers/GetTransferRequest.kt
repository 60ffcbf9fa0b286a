/*
 * Loads a transfer by reference, signalling progress start and end on the given view model. The
 * result goes to getTransfersLiveData on success, and a failure goes to the model's network error
 * handling.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun TransfersViewModelImpl.getTransferRequest(model : BaseViewModel, showProgress :Boolean, forceEndProgress:Boolean, referense : String) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        val result = useCase.getTransfer(referense)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        result
    }.onSuccess {
        getTransfersLiveData.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        // Unconditional, so even a call made with both flags false ends progress when it fails.
        model.onEndProgress.value = Unit
    }
}
