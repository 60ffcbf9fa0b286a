/*
 * Loads ATB data and the loyalty programs list, then routes the screen: when an ATB program is
 * present, both values go to goToAtbLoyaltyProgram, otherwise goToLoyaltyPrograms gets Unit.
 * Failures are caught by runCatching and handled with the same steps as
 * AtbLoyaltyModelExceptionHandler.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer

internal suspend fun StatementDetailsViewModelImpl.atbLoyaltyModelRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val atbAccountPairDeferred =
        runCatching {
            // The two use case calls run one after the other; a throw from either skips the early
            // end of progress here and lands in onFailure.
            val atbDataDeferred = loyaltyProgramsUseCase.getAtbData()
            val loyaltyProgramsDeferred = loyaltyProgramsUseCase.getLoyaltyPrograms()
            val atb = loyaltyProgramsDeferred.atb
            val pair = atb to atbDataDeferred
            // Progress ends here only after both loads succeed, e.g. showProgress false with
            // forceEndProgress true ends progress without having started it.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            pair
        }
    atbAccountPairDeferred
        .onSuccess { (atb: LoyaltyProgramAtb?, atbDataDeferred: AtbDataModel) ->
            if (atb != null) {
                goToAtbLoyaltyProgram.postValue(
                    AtbDataContainer(
                        atb,
                        atbDataDeferred,
                    ),
                )
            } else {
                goToLoyaltyPrograms.postValue(Unit)
            }
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
}
