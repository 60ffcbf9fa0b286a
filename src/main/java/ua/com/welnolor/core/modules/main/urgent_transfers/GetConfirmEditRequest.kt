/*
 * Sends dataMap through vm.useCase.getConfrimEdit and posts the result to getConfrimEditLiveData.
 * Progress start follows showProgress, progress end follows either flag, and a throwable goes to
 * the model's error handling.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun getConfirmEditRequest(vm: TransfersViewModelImpl, model: BaseViewModel, showProgress: Boolean, forceEndProgress: Boolean, dataMap: Map<String, Any>?) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val result = try {
        val result = vm.useCase.getConfrimEdit(dataMap)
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
        // This ends progress regardless of the flags, so the failure path always sends an end
        // signal.
        model.onEndProgress.value = Unit
        return
    }
    vm.getConfrimEditLiveData.postValue(result)
}
