/*
 * Saves a CVC with its iVector as a CVV secret under the current session id, inside the view
 * model's scope. Start and end progress events surround the request. A successful result is posted
 * to saveSecretLiveData. A failure goes through the base class's network-error checks.
 */
package ua.com.welnolor.core.modules.cardOrder.cardCvc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.secret.model.SaveSecretModel
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SessionData

class CardOrderCvcViewModelImpl(private val secretUseCase: SecretUseCase) : CardOrderCvcViewModel() {
    override val saveSecretLiveData: MutableLiveData<SaveSecretModel> = MutableLiveData()

    override fun saveData(cvc: String, iVector: String) {
        // Both flags are fixed locals, so every check that tests them passes and emits
        // onEndProgress.
        val showProgress = true
        val forceEndProgress = false
        // This handler only sees exceptions thrown outside runCatching, such as from the
        // start-progress emission or the success assignment, and it repeats the onFailure steps.
        val handler = CoroutineExceptionHandler { _, exception ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            // The request and the end of progress run together; any failure goes to the error path below
            runCatching {
                val sid = SessionData.sid
                val saveSecretModel = secretUseCase.saveData(
                    sid,
                    cvc,
                    SaveSecretType.CVV,
                    iVector
                )
                // Progress ends before the model is returned, so observers get the end event
                // before saveSecretLiveData changes.
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                saveSecretModel
            }.onSuccess { saveSecretModel ->
                saveSecretLiveData.value = saveSecretModel
            }.onFailure { exception ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                // On failure onEndProgress fires twice, once from the flag check and again after
                // parsing.
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}
