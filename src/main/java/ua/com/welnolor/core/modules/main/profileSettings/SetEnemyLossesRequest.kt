/*
 * Stores the chosen enemy-losses type through the profile settings view model's additional-cards
 * use case, wrapped in the base view model's progress signals. Progress starts only when
 * showProgress is set. It ends when either flag is set. Failures other than cancellation go to the
 * network error checks.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class SetEnemyLossesRequest(private val showProgress: Boolean,
                            private val model: BaseViewModel,
                            private val forceEndProgress: Boolean,
                            private val impl: ProfileSettingsViewModelImpl,
                            private val type: EnemyLossesType) {

    suspend fun execute() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        try {
            impl.additionalCardsUseCase.setEnemyLosses(type)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        } catch (throwable: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Cancellation is rethrown after the flag-gated end signal, so the coroutine stops
            // without being reported as a network error.
            if (throwable is CancellationException) throw throwable
            model.checkNetworkError()
            model.parseNetworkError(throwable)
            // This end signal ignores both flags, so any non-cancellation failure ends progress.
            model.onEndProgress.value = Unit
        }
    }
}
