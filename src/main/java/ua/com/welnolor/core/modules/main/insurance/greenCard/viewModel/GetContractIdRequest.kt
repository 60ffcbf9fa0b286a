/*
 * Fetches a contract id for a card hash through greenCardUseCase, wraps the call in progress
 * signals on the given model and publishes the id through contractIdByProgramID.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun GreenCardViewModelImpl.getContractIdRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    hashPan: String
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        val contractId = greenCardUseCase.getContractIdByProgramId(hashPan)
        // This is skipped when the call throws, so onFailure closes the spinner instead.
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        contractId
    }.onSuccess {
        contractIdByProgramID.postValue(it)
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(it)
        // This is emitted on every failure, even when neither flag is set.
        model.onEndProgress.value = Unit
    }
}
