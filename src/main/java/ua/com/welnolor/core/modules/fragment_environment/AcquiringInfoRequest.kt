/*
 * Fetches acquiring info for hashPan through the view model's businessRepository as one suspend
 * call, with progress signals around it. A result is posted to goToAcquiringRegistrationLiveData.
 * A failure ends progress and goes through the base model's network error calls.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import java.util.concurrent.CancellationException

internal class AcquiringInfoRequest(
        private val showProgress: Boolean,
        private val model: BaseViewModel,
        private val forceEndProgress: Boolean,
        private val viewModel: FragmentEnvironmentViewModelImpl,
        private val hashPan: String
) {

    suspend operator fun invoke(){
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        // The end-progress signal sits inside runCatching after the repository call, so it fires
        // only when that call returns; when the call throws, onFailure ends progress instead.
        val response = runCatching {
            val response = viewModel.businessRepository.getAcquiringInfo(
                hashPan
            )
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            response
        }

        response.onSuccess {
            viewModel.goToAcquiringRegistrationLiveData.postValue(it)
        }

        response.onFailure {
            // Rethrowing cancellation lets the coroutine cancel as normal instead of having the
            // cancellation reported as a network error.
            if (it is CancellationException) throw it

            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }

            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
