/*
 * Creates an Osago through the view model's osagoUseCase as an invokable suspend request, raising
 * the start-progress signal first when showProgress is set. The result is posted to
 * createOsagoLiveData. A failure ends progress and is passed to checkNetworkError and
 * parseNetworkError.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CreateOsagoNewRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl
) {


    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        // End progress is signalled inside the block only after createOsago returns, so a thrown
        // exception skips it here.
        val response = runCatching {
            val response = viewModel.osagoUseCase.createOsago()
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            response
        }

        response.onSuccess {
            viewModel.createOsagoLiveData.postValue(it)
        }

        // runCatching catches every Throwable, including cancellation, and this branch routes all
        // of them to the error calls.
        response.onFailure {

            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }

            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
