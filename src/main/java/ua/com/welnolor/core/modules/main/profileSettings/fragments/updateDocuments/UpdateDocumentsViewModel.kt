/*
 * Declares what the update-documents fragment needs from its view model. The fragment calls
 * getButtons with the model from its arguments and renders each updateDocumentsItemsLiveData
 * value. It calls getLockedTransaction and navigates on each lockedTransactionLiveData value.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments

import androidx.lifecycle.LiveData
import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationsButton

abstract class UpdateDocumentsViewModel : BaseViewModel() {

    abstract val updateDocumentsItemsLiveData: LiveData<List<ActualizationsButton>>
    abstract val lockedTransactionLiveData: LiveData<LockedTransactionsModel>
    abstract fun getButtons(model: GetInfoToUpdateDataModel)
    abstract fun getLockedTransaction()
}
