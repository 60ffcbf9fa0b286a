/*
 * Fetches the loyalty programs and pairs them with info read through getInfo into
 * cashbackLiveData. Failures in the first fetch are caught and reported to the model with the same
 * steps that CashbackModelExceptionHandler uses.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun StatementDetailsViewModelImpl.cashbackModelRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val loyaltyProgramsDeferred =
        runCatching {
            val loyaltyPrograms = loyaltyProgramsUseCase.getLoyaltyPrograms()
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            loyaltyPrograms
        }
    loyaltyProgramsDeferred
        .onSuccess { loyaltyPrograms ->
            getInfo(
                infoUseCase.getInfoDB(),
                { info ->
                    cashbackLiveData.postValue(loyaltyPrograms to info)
                },
                {
                    // This second callback still posts the loyalty programs, paired with null
                    // info, so a missing info result does not drop the cashback update.
                    cashbackLiveData.postValue(loyaltyPrograms to null)
                },
                forceEndProgress = false,
            )
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
