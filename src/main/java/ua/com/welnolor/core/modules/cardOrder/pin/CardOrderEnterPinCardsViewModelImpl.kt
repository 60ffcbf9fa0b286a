/*
 * Saves an entered PIN through SecretUseCase inside viewModelScope and posts the returned model to
 * saveSecretLiveData. Progress start and end signals wrap the call. Failures go to the local
 * handleError, which reports them through the base class's network-error helpers.
 */
package ua.com.welnolor.core.modules.cardOrder.pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.secret.model.SaveSecretModel
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SessionData

class CardOrderEnterPinCardsViewModelImpl(private val secretUseCase: SecretUseCase) :
    CardOrderEnterPinCardsViewModel() {
    override val saveSecretLiveData: MutableLiveData<SaveSecretModel> = MutableLiveData()

    override fun saveData(pin: String, iVector: String) {
        // Ends the progress shown for this request, then reports the error
        fun handleError(exception: Throwable) {
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        // Catches anything thrown outside runCatching, such as from the onSuccess or onFailure
        // blocks, and sends it to the same handler.
        val handler = CoroutineExceptionHandler { _, exception -> handleError(exception) }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val saved = secretUseCase.saveData(SessionData.sid, pin, SaveSecretType.PIN, iVector)
                // Progress ends here only when saveData returns; on failure, handleError ends it
                // instead.
                onEndProgress.value = Unit
                saved
            }.onSuccess {
                saveSecretLiveData.value = it
            }.onFailure {
                handleError(it)
            }
        }
    }
}
