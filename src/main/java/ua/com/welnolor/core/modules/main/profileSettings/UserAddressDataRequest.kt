/*
 * Fetches the user's address data in a suspend call and posts it to goToActualizeUserDataLiveData
 * on success. On failure it ends progress and hands the error to the base model's network-error
 * handling.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class UserAddressDataRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: ProfileSettingsViewModelImpl
) {

    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        viewModel.runCatching {
            val addressData = actualizationUseCase.getAddressData()
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            addressData
        }.onSuccess {
            viewModel.goToActualizeUserDataLiveData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            // runCatching also traps cancellation, so it is rethrown here to let the coroutine
            // stop rather than be treated as a network error.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
