/*
 * Switches how a deposit's interest is paid, either to capitalization or to a card, through the
 * view model's use case. Progress signals and error reporting go to the base view model.
 * Exceptions are caught inside execute and are not rethrown.
 */
package ua.com.welnolor.core.modules.main.deposits.info

import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Class to request change deposit percent strategy.
 *
 */
class ChangeDepositPercentStrategyRequest(
    val showProgress: Boolean,
    val model: BaseViewModel,
    val forceEndProgress: Boolean,
    val viewModel: DepositDetailsInfoViewModelImpl,
    val depositRef: String,
    val card: Card?
) {

    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        try {
            // A null card selects "capitalization" and passes a null hashPan. Any card selects
            // "card" and passes that card's hashPan.
            val percentStrategy = if (card == null) "capitalization" else "card"
            viewModel.newDepositUseCase.changeDepositPercentStrategy(
                depositRef,
                percentStrategy,
                card?.hashPan
            )
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        } catch (exception: Throwable) {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(exception)
            model.onEndProgress.value = Unit
        }
    }
}
