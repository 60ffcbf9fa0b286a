/*
 * Loads the cards and accounts that can be used to open a new card and publishes them through
 * cardAccountLiveData. availableCardsAndAccounts shows progress, calls the use case on
 * viewModelScope, ends progress and posts the result. Failures caught by runCatching, and any that
 * reach the exception handler, both end progress and go through checkNetworkError and
 * parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.wallet.openCard.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OpenNewCardViewModelImpl(
    private val virtualCardUseCase: VirtualCardUseCase
): OpenNewCardViewModel() {

    override val cardAccountLiveData = MutableLiveData<CardAndAccountModel>()

    override fun availableCardsAndAccounts() {
        // Errors escaping the request block end the progress and are reported as network errors
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                virtualCardUseCase.getAvailableCardAndAccounts().also {
                    // Progress ends as soon as the use case returns, before the model is posted,
                    // so the indicator stops even when the value reaches observers later.
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                cardAccountLiveData.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
