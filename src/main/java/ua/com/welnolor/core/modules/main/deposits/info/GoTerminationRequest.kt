/*
 * Fetches annulment preparation data for a deposit and posts it to goTerminationLD, toggling the
 * view model's progress signals around the call; any exception is caught and sent to the view
 * model's network-error handling instead of propagating.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.newDeposits.model.DepositDetails
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun DepositDetailsInfoViewModelImpl.goTerminationRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    deposit: DepositDetails,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    val result = runCatching {
        newDepositUseCase.preparationForAnnulment(
            deposit.contractRef,
            deposit.linkedClient?.grantDocId,
        ).also {
            // This runs only when the call returns; if it throws, this is skipped and the failure
            // branch ends progress instead.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    }

    result
        .onSuccess {
            goTerminationLD.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
