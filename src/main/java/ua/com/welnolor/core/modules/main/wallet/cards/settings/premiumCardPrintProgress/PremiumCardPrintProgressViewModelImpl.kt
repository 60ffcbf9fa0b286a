/*
 * Sends a platinum activation request for a card through the reissue use case and publishes the
 * returned model to observers through `result`, with start and end progress signals around the
 * call. Failures caught by `runCatching` and failures reaching the coroutine exception handler go
 * through the same steps: end progress, check the network, parse the error, then post a fallback
 * model. The use case call runs inside `runCatching`, so the handler only sees exceptions thrown
 * outside it, such as from the success or failure blocks.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.model.SendActivatePlatinumModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PremiumCardPrintProgressViewModelImpl(
    private val useCase: CardReissueUseCase
) : PremiumCardPrintProgressViewModel() {

    override val result = MutableLiveData<SendActivatePlatinumModel>()

    override fun sendActivatePlatinum(cardId: String?) {
        // On any failure an empty model is posted so the screen can react
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            result.postValue(SendActivatePlatinumModel("", null, null))
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                useCase.sendActivatePlatinum(cardId).also {
                    // Progress ends inside `also`, before the result is posted, so observers see
                    // the end of progress before the model arrives.
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                // `postValue` queues delivery to the main thread instead of setting the value
                // synchronously.
                result.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                result.postValue(SendActivatePlatinumModel("", null, null))
                onEndProgress.value = Unit
            }
        }
    }
}
