/*
 * Requests annulment preparation data for a deposit, the same use-case call that
 * goTerminationRequest makes, and posts the result to partWithdrawLD; exceptions are caught and
 * handed to the view model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.newDeposits.model.DepositDetails
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun DepositDetailsInfoViewModelImpl.partWithdrawRequest(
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
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    }

    result
        .onSuccess {
            partWithdrawLD.postValue(it)
        }
        .onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            // Progress ends on any failure, because this last write runs whatever showProgress and
            // forceEndProgress are.
            model.onEndProgress.value = Unit
        }
}
