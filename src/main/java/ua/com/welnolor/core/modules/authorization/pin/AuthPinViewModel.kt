/*
 * Contract for the PIN screen's view model: saveData takes the PIN or hash and the iv, and the
 * outcome comes on one of two LiveData streams.
 */
package ua.com.welnolor.core.modules.authorization.pin

import androidx.lifecycle.LiveData
import com.example.domain.secret.model.SaveSecretModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AuthPinViewModel : BaseViewModel() {
    abstract fun saveData(pin : String, iVector: String)
    /**
     * The fragment reads operationId from each value and sends it to the delegate.
     */
    abstract val saveSecretLiveData: LiveData<SaveSecretModel>
    abstract val saveSecretErrorLiveData: LiveData<Throwable>
}
