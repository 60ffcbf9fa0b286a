/*
 * Loads enemy-loss statistics for a card hash through additionalCardsUseCase inside viewModelScope
 * and posts the resulting other list to initialWarStatisticsLiveData. A failure inside the call is
 * caught by runCatching and sent to handleError. handleError runs the network-error checks and
 * then signals onEndProgress. The CoroutineExceptionHandler sends any exception that escapes the
 * coroutine down the same path.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.statements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class WarStatisticStatementsViewModelImpl : WarStatisticStatementsViewModel() {

  override val initialWarStatisticsLiveData = MutableLiveData<List<Any>>()

  override fun getWarStatistic(hashPan: String) {
    val showProgress = false
    val forceEndProgress = false

    fun handleError(error: Throwable) {
      if (showProgress || forceEndProgress) {
        onEndProgress.value = Unit
      }
      checkNetworkError()
      parseNetworkError(error)
      onEndProgress.value = Unit
    }

    val errorHandler = CoroutineExceptionHandler { _, exception ->
      handleError(exception)
    }

    viewModelScope.launch(errorHandler) {
      if (showProgress) {
        onStartProgress.value = Unit
      }
      runCatching {
        val response = additionalCardsUseCase.getEnemyLosses(hashPan)
        if (showProgress || forceEndProgress) {
          onEndProgress.value = Unit
        }
        // A null response, or a response whose other list is null, is posted as an empty list in
        // the onSuccess step.
        response
      }.onSuccess { response ->
        initialWarStatisticsLiveData.postValue(response?.other ?: emptyList())
      }.onFailure { error ->
        if (error is CancellationException) throw error
        // Cancellation has already been rethrown above, so a cancelled load never reaches
        // handleError and is not reported as an error.
        handleError(error)
      }
    }
  }
}
