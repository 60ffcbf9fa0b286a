/*
 * Loads the refill cards for a contract reference through the deposit use case and ends the
 * progress once the call returns. The cards are then posted to the refill-cards live data, or the
 * error is passed to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class GetRefillCardsRequest(

    private val showProgress: Boolean,

    private val model: BaseViewModel,

    private val forceEndProgress: Boolean,

    private val viewModel: DepositDetailsInfoViewModelImpl,

    private val contractRef: String

    ) {

    /**
     * Loads the refill cards and publishes them, or reports the error.
     */
    suspend fun execute() {
        // With showProgress false and forceEndProgress true, no start signal is sent here, but a
        // successful load still sends one end signal.
        if (this.showProgress) {
            model.onStartProgress.value = Unit
        }

            val result = runCatching {
                val cards = viewModel.newDepositUseCase.getRefillCards(contractRef)
                if (this.showProgress || this.forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
                cards
            }

            result.onSuccess {
                viewModel.refillCardsLD.postValue(it) }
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
