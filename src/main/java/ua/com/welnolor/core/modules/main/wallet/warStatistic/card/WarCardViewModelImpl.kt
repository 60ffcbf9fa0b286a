/*
 * Loads enemy-loss statistics for a card hash through additionalCardsUseCase in viewModelScope and
 * posts the result to initialWarStatisticsLiveData. Failures caught inside the coroutine and
 * exceptions reaching the handler are handled the same way: checkNetworkError, then
 * parseNetworkError, then an onEndProgress signal.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class WarCardViewModelImpl : WarCardViewModel() {
     override val initialWarStatisticsLiveData: MutableLiveData<EnemyLossesModel> = MutableLiveData()

    override fun getEnemyLosses(hashPan: String) {
        // Errors escaping the coroutine are reported the same way as failed requests
        val handler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            // runCatching also captures CancellationException when viewModelScope is cancelled, so
            // that case is filtered out in onFailure.
            runCatching { additionalCardsUseCase.getEnemyLosses(hashPan) }
                .onSuccess { statistic -> initialWarStatisticsLiveData.postValue(statistic) }
                .onFailure { exception ->
                    if (exception is CancellationException) throw exception
                    // Cancellation has already been rethrown above, so only real request failures
                    // reach this reporting.
                    checkNetworkError()
                    parseNetworkError(exception)
                    onEndProgress.value = Unit
                }
        }
    }
}
