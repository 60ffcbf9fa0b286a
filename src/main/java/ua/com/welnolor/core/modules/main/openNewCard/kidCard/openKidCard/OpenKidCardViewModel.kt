/*
 * Declares read-only LiveData that a kid card screen observes: the birth certificate, whether
 * confirm is enabled and a document-opening signal, plus two actions that the implementation fills
 * in.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.lifecycle.LiveData
import com.example.domain.confirm.model.BirthCertificateModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class OpenKidCardViewModel : BaseViewModel() {
    abstract val birthCertificateModel: LiveData<BirthCertificateModel>

    abstract val enableConfirmLiveData: LiveData<Boolean>
    abstract val openDoc: LiveData<Unit>
    abstract fun subscribeLogin()
    abstract fun loadContacts(isJustGrunted: Boolean)
}
