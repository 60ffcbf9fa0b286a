/*
 * Requests the GPay status for an external reference from the deposit use case. The status is
 * posted to the status live data, and a failure goes to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetGPayStatusRequest(

    private val showProgress: Boolean,

    private val model: BaseViewModel,

    private val forceEndProgress: Boolean,

    private val viewModel: DepositDetailsInfoViewModelImpl,

    private val externalRef: String

    ) {

    /**
     * Loads the GPay status and publishes it, or reports the error.
     */
    suspend fun execute() {
        if (this.showProgress) {
            model.onStartProgress.value = Unit
        }

        // runCatching turns any exception from the use case into a failed Result. The end signal
        // inside the block is then skipped, and the failure branch below sends it instead.
        val result = runCatching {
            val status = viewModel.newDepositUseCase.getGPayStatus(externalRef)
            if (this.showProgress || this.forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            status
        }

        result.onSuccess {
            viewModel.depositGPayStatusLD.postValue(it) }
        result.onFailure {
            if (this.showProgress || this.forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
