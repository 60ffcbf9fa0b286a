/*
 * Asks the loyalty programs use case for a client cashback payout for the given hashPan and posts
 * the result to payoutCashbackLiveData. It raises and clears the model's progress signals around
 * the call, depending on showProgress and forceEndProgress. Failures go to the model's network
 * error handlers instead.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun LoyaltyProgramsViewModelImpl.payoutVygodaRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    hashPan: String?
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    // runCatching turns any exception from payoutCashback into a failed Result, so errors reach
    // the else branch rather than the caller.
    val result = kotlin.runCatching {
        loyaltyProgramsUseCase.payoutCashback(
            "${hashPan ?: ""}",
            null,
            "clientCashbackPayout"
        ).also {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }
    }
    if (result.isSuccess) {
        payoutCashbackLiveData.postValue(result.getOrNull())
    } else {
        result.exceptionOrNull()?.let {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }

            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
