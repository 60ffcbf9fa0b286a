/*
 * Declares the contract for adding a family connection, with results published as read-only
 * LiveData for observers. The phone search and the sending of ties are abstract, so how results
 * reach these streams is left to a subclass.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection

import androidx.lifecycle.LiveData
import com.example.domain.actualizationDocuments.model.SearchRelativesByPhoneModel
import com.example.domain.actualizationDocuments.model.SendFamilyTiesModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AddFamilyConnectionViewModel: BaseViewModel() {
    abstract val relativeByPhone: LiveData<SearchRelativesByPhoneModel>
    abstract val sendFamilyTiesModel: LiveData<SendFamilyTiesModel>

    abstract fun loadContacts()
    abstract fun searchByPhone(
        phone: String,
        typeRelatives: String
    )
    abstract fun sendFamilyTies(
        typeRelatives: String
    )
}
