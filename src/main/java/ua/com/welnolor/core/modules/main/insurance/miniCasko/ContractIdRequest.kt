/*
 * Fetches a contract id for a program, start date, card hash and email through the view model's
 * use case. A result is posted to contractIdByProgramID, and a failure goes to the BaseViewModel
 * error methods. showProgress alone decides the start signal, while either flag makes the end
 * signal fire on both outcomes.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class ContractIdRequest(
    private val showProgress: Boolean,
    private val forceEndProgress: Boolean,
    private val model: BaseViewModel,
    private val viewModel: MiniCaskoViewModelImpl,
    private val programId: String,
    private val dateStart: String,
    private val hashPan: String,
    private val email: String
) {
    suspend operator fun invoke() {
        if (this.showProgress) this.model.onStartProgress.value = Unit
        // The suspend lambda is built and then called once at the end, so the whole request runs
        // inside invoke's own coroutine.
        val launch = suspend {
            runCatching {
                val contractIdByProgramID = this.viewModel.useCase.getContractIdByProgramId(
                    this.programId,
                    this.dateStart,
                    this.hashPan,
                    this.email
                )
                // Inside runCatching this runs only after the call has returned, and a throw here
                // lands in onFailure like a request failure.
                if (this.showProgress || this.forceEndProgress) this.model.onEndProgress.value =
                    Unit
                contractIdByProgramID
            }.onSuccess {
                viewModel.contractIdByProgramID.postValue(it)
            }.onFailure {
                if (this.showProgress || this.forceEndProgress) this.model.onEndProgress.value =
                    Unit
                // Cancellation still ends progress and then reaches the caller, without being
                // parsed as a network error.
                if (it is CancellationException) throw it
                this.model.checkNetworkError()
                this.model.parseNetworkError(it)
                this.model.onEndProgress.value = Unit
            }
        }
        launch()
    }
}
