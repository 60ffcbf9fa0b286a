/*
 * Loads channels via vm.profileUseCase and stores them in channelsLD. Progress starts only on
 * showProgress and ends on either flag, and a failure is parsed by the model.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun getChannelsRequest(vm: TransfersViewModelImpl, model: BaseViewModel, showProgress: Boolean, forceEndProgress: Boolean) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val result =  try {
        val result = vm.profileUseCase.getChannels()
        // For example, showProgress=false with forceEndProgress=true sends no start signal, but
        // end is still sent here.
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
        return
    }
    vm.channelsLD.value = result
}
