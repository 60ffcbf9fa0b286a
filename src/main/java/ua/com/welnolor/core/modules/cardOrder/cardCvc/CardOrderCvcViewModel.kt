/*
 * Declares the CVC step's view-model contract: saveData starts a save, and its result is published
 * through saveSecretLiveData.
 */
package ua.com.welnolor.core.modules.cardOrder.cardCvc

import androidx.lifecycle.LiveData
import com.example.domain.secret.model.SaveSecretModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CardOrderCvcViewModel : BaseViewModel() {
    abstract val saveSecretLiveData: LiveData<SaveSecretModel>
    abstract fun saveData(cvc: String, iVector: String)
}
