/*
 * Declares what a PIN entry screen relies on: it calls saveData with a PIN and a vector, then
 * observes saveSecretLiveData for the result.
 */
package ua.com.welnolor.core.modules.cardOrder.pin

import androidx.lifecycle.LiveData
import com.example.domain.secret.model.SaveSecretModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CardOrderEnterPinCardsViewModel: BaseViewModel() {
    abstract fun saveData(pin: String, iVector: String)
    abstract val saveSecretLiveData: LiveData<SaveSecretModel>
}
