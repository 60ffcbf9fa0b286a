/*
 * Runs the edit-search call through vm.useCase and wraps it in the model's progress signals. Only
 * a successful result is posted to editSearchLiveData, and any throwable goes to the model's
 * network error handling.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun editSearchRequest(vm: TransfersViewModelImpl, model: BaseViewModel, showProgress: Boolean, forceEndProgress: Boolean, providerCode: String?, reference: String?) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val result = try {
        val result = vm.useCase.editSearch(providerCode, reference)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        result
    } catch (ex: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(ex)
        model.onEndProgress.value = Unit
        // A failure leaves editSearchLiveData untouched, so the model's error handling is its only
        // output.
        return
    }
    vm.editSearchLiveData.postValue(result)
}
