/*
 * Drives two deposit calls, a refill and a commission lookup, through the injected use case and
 * publishes their outcomes on LiveData fields that the view observes. Each call launches on
 * viewModelScope, wraps the suspend request in runCatching, and routes failures to the inherited
 * checkNetworkError and parseNetworkError before signalling the view.
 */
package ua.com.welnolor.core.modules.main.deposits.refill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.usecase.NewDepositUseCase

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DepositRefillViewModelImpl(private val depositsUseCase: NewDepositUseCase)
  : DepositRefillViewModel() {

  /**
   * Receives the message field of a successful refill response.
   */
  override val refillSuccessState: MutableLiveData<String> = MutableLiveData()

  override val refillErrorState: MutableLiveData<Unit> = MutableLiveData()

  /**
   * Holds totalSendComm from the commission response.
   */
  override val commissionLiveData: MutableLiveData<Double> = MutableLiveData()
  override val depositInfo: MutableLiveData<DepositInfo> = MutableLiveData()

  override fun refillDeposit(
    amount: String,
    cardHex: String,
    depositRef: String,
  ) {
    // Errors escaping the request block (e.g. from the success branch) end up here
    val handler = CoroutineExceptionHandler { _, exception ->
      onEndProgress.value = Unit
      checkNetworkError()
      parseNetworkError(exception)
      refillErrorState.postValue(Unit)
      onEndProgress.value = Unit
    }
    viewModelScope.launch(handler) {
      // Assigned with value rather than postValue, which relies on viewModelScope running on the
      // main thread.
      onStartProgress.value = Unit
      runCatching {
        depositsUseCase.refillDeposit(
          amount = amount,
          cardHex = cardHex,
          depositRef = depositRef
        ).also {
          // Progress ends only after the request returns, before the success message is posted; if
          // the request throws, this is skipped and onFailure ends progress instead.
          onEndProgress.value = Unit
        }
      }.onSuccess { data ->
        refillSuccessState.postValue(data.message)
      }.onFailure { exception ->
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(exception)
        // The view gets only a signal here, with no exception data attached.
        refillErrorState.postValue(Unit)
        onEndProgress.value = Unit
      }
    }
  }

  override fun getCommission(depositProgram: String, depositCurrency: String, depositAmount: String, hashPan: String) {
    // Runs without a progress indicator
    val handler = CoroutineExceptionHandler { _, exception ->
      checkNetworkError()
      parseNetworkError(exception)
      onEndProgress.value = Unit
    }
    viewModelScope.launch(handler) {
      runCatching {
        // Arguments are passed by position, so their order must match the use case signature.
        depositsUseCase.getCommission(depositProgram, depositCurrency, depositAmount, hashPan)
      }.onSuccess { data ->
        commissionLiveData.postValue(data.totalSendComm)
      }.onFailure { exception ->
        checkNetworkError()
        parseNetworkError(exception)
        onEndProgress.value = Unit
      }
    }
  }

}
