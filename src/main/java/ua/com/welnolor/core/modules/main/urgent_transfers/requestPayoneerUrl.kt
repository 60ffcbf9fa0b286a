/*
 * Asks the use case for a URL for a provider code, posts it on success, and on failure ends
 * progress and hands the exception to the model's network check and error parser.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun requestPayoneerUrl(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean, impl: TransfersViewModelImpl, providerCode: String) {
    if (showProgress) model.onStartProgress.value = Unit
    var payoneerUrl = kotlin.runCatching {
        impl.useCase.getPayoneerUrl(providerCode).also {
            // Runs only after the call returns, so it ends progress on the success path alone.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
    if (payoneerUrl.isSuccess) impl.payoneerUrlLiveData.postValue(payoneerUrl.getOrNull())
    payoneerUrl.exceptionOrNull()?.also {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
