/*
 * Approves a deposit's longation and then reloads the deposit so its buttons can be rebuilt. The
 * approval result goes to impl.goLongationLD, then getDepositInfo runs with the same contractRef
 * and grantDocId, and the returned buttons go to impl.initButtons.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.newDeposits.model.DepositDetails

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DepositDetailsInfoViewModelImplOnGoLongationRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: DepositDetailsInfoViewModelImpl,
    private val deposit: DepositDetails
) {
    suspend fun run() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            // let drops the approval result, so the success value is the reloaded deposit info; if
            // either call throws, initButtons is skipped.
            return@runCatching impl.newDepositUseCase
                .approveLongation(deposit.contractRef, deposit.linkedClient?.grantDocId)
                .also(impl.goLongationLD::postValue)
                .let { impl.newDepositUseCase.getDepositInfo(deposit.contractRef, deposit.linkedClient?.grantDocId) }
                .also { if (showProgress or forceEndProgress) model.onEndProgress.value = Unit }
        }.onSuccess {
            impl.initButtons(it.buttons)
        }.onFailure {
            // Progress ends conditionally, then errors are handled, then onEndProgress is set
            // unconditionally.
            if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
