package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CreateOsagoRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: OsagoNewViewModelImpl
) {

    /**
     * runCatching also catches CancellationException, so a cancelled call goes through the failure
     * branch below instead of propagating.
     */
    suspend fun run() {
        if (showProgress) {
            model.onStartProgress.setValue(Unit)
        }
        runCatching {
            viewModel.osagoUseCase.createOsago().also {
                // forceEndProgress closes a spinner this call did not start. On success, the end
                // is signalled only after createOsago returns.
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
            }
        }
            .onSuccess { response ->
                viewModel.createOsagoLiveData.postValue(response)
            }
            .onFailure {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.setValue(Unit)
                }
                model.checkNetworkError()
                model.parseNetworkError(it)
                model.onEndProgress.setValue(Unit)
            }
    }

}
