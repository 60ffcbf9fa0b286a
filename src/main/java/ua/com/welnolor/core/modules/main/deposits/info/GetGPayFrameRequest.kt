/*
 * Fetches a GPay frame for a deposit reference and amount through the deposit use case,
 * surrounding the call with progress signals on the shared model. The frame goes to the frame live
 * data, and any error goes to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetGPayFrameRequest(

    private val showProgress: Boolean,

    private val model: BaseViewModel,

    private val forceEndProgress: Boolean,

    private val viewModel: DepositDetailsInfoViewModelImpl,

    private val depositRef: String,

    private val amount: Double

) {

    /**
     * Loads the GPay frame and publishes it, or reports the error.
     */
    suspend fun execute() {
        // Only showProgress sends the start signal, so forceEndProgress alone lets an end signal
        // fire with no matching start here.
        if (this.showProgress) {
            model.onStartProgress.value = Unit
        }

            val result = runCatching {
                val frame = viewModel.newDepositUseCase.getGPayFrame(depositRef, amount)
                if (this.showProgress || this.forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                frame
            }

            result.onSuccess {
                viewModel.depositGPayFrameLD.postValue(it) }
            result.onFailure {
                if (this.showProgress || this.forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                model.checkNetworkError()
                model.parseNetworkError(it)
                // This is sent whatever the flags are: a failure with both flags false emits one
                // end signal, and with either flag true it emits two.
                model.onEndProgress.value = Unit
            }
    }
}
