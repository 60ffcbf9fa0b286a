/*
 * Refreshes one personal fund card: it finds the stored card by hashPan and pan, saves a copy
 * carrying the new balance through the use case and publishes it. Progress signals go to the
 * passed model, and failures other than cancellation reach its network error handling.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.card_statement.model.UpdatedBalanceModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun WalletViewModelImpl.getFundBalanceRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    viewModel: WalletViewModelImpl,
    hashPan: String,
    pan: String,
    updatedBalanceParams: UpdatedBalanceModel
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    runCatching {
        // update fund balance
        val personalFunds = additionalCardsUseCase.getCardsDB().filterIsInstance<PersonalFundCard>()
        val fundBalance = personalFunds.firstOrNull {
            it.hashPan == hashPan && it.pan == pan
        }
        // For example, purpose 1000 and balanceAvailable 300 store a copy with balance 300 and
        // purpose 700.
        val updatedFund = fundBalance?.let { fund ->
            fund.copy(
                balance = updatedBalanceParams.balanceAvailable,
                purpose = fund.purpose - updatedBalanceParams.balanceAvailable
            ).apply {
                additionalCardsUseCase.updatePersonalFund(this)
            }
        }
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Null when no card matches both values, and then nothing is stored.
        updatedFund
    }.onSuccess {
        // This publishes the updated copy of the card.
        updatedFundBalanceLiveData.value = it
    }.onFailure {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // Cancellation is rethrown after the progress end so the coroutine stops instead of
        // reporting a network error.
        if (it is CancellationException) throw it
        model.checkNetworkError()
        model.parseNetworkError(it)
        model.onEndProgress.value = Unit
    }
}
