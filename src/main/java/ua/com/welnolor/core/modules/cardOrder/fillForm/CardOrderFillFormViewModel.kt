/*
 * Defines a form view-model whose validateField result arrives through validationLiveData and
 * whose prepareSubmitModel result arrives through fillFormLiveData.
 */
package ua.com.welnolor.core.modules.cardOrder.fillForm

import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CardOrderFillFormViewModel: BaseViewModel() {
    abstract val fillFormLiveData: LiveData<CardOrderDelegateModel.FillForm>
    abstract val validationLiveData: LiveData<Boolean>
    /**
     * Both methods read field values from views inside the given container.
     */
    abstract fun validateField(container: LinearLayout?, index: Int)
    abstract fun prepareSubmitModel(cmd: CardOrderCmd, container: LinearLayout?)
}
