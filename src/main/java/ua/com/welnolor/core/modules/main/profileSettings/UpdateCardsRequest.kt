/*
 * Sets the login on every card from the card list use case to newLogin and saves the list to the
 * database. It uses the same progress and error flow as SetEnemyLossesRequest.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class UpdateCardsRequest(private val showProgress: Boolean,
                         private val model: BaseViewModel,
                         private val forceEndProgress: Boolean,
                         private val impl: ProfileSettingsViewModelImpl,
                         private val newLogin: String) {
    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        try {
            val realCards = impl.cardListUseCase.getCards()

            // Cards are changed in place, so the edited objects are what gets inserted. An empty
            // list still reaches insertCardsDB.
            realCards.forEach {
                it.login = newLogin
            }

            impl.cardListUseCase.insertCardsDB(realCards)

            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (throwable: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation skips the error handling and propagates, but only after the flag-gated
            // end signal above.
            if (throwable is CancellationException) throw throwable
            model.checkNetworkError()
            model.parseNetworkError(throwable)
            model.onEndProgress.value = Unit
        }
    }
}
