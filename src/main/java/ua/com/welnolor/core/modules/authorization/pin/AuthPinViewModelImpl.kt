/*
 * Saves a PIN through the secret use case as a save request of type PIN, along with the session id
 * and the given iVector, then reports the outcome through live data. On success it posts the saved
 * model; on failure it posts a parsed error and signals the end of progress.
 */
package ua.com.welnolor.core.modules.authorization.pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.secret.model.SaveSecretModel
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SessionData

class AuthPinViewModelImpl(
    private val secretUseCase: SecretUseCase
) : AuthPinViewModel() {
    override val saveSecretLiveData = MutableLiveData<SaveSecretModel>()
    override val saveSecretErrorLiveData = MutableLiveData<Throwable>()

    override fun saveData(pin: String, iVector: String) {
        // Catches errors thrown outside the request itself, e.g. by the success handler
        val handler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            saveSecretErrorLiveData.value = parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            // runCatching routes a failure of the saveData call into onFailure, so a failing
            // request takes that branch rather than the coroutine handler.
            runCatching {
                secretUseCase.saveData(
                    SessionData.sid,
                    pin,
                    SaveSecretType.PIN,
                    iVector
                )
            }.onSuccess {
                // Only the failure paths emit onEndProgress; this success path does not.
                saveSecretLiveData.value = it
            }.onFailure {
                checkNetworkError()
                saveSecretErrorLiveData.value = parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
