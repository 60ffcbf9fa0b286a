/*
 * Feeds the kid card screen from a StepsDelegate. Each StepThree event posts its birth certificate
 * and each OpenDoc event posts a bare signal. loadContacts picks one of two phone book loaders
 * inherited from the base view model.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import androidx.lifecycle.MutableLiveData
import com.example.core.utils.LogUtils
import com.example.domain.confirm.model.BirthCertificateModel
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.DelegateModel
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.StepsDelegate

class OpenKidCardViewModelImpl(
    private val delegate: StepsDelegate,
) : OpenKidCardViewModel() {

    override val birthCertificateModel = MutableLiveData<BirthCertificateModel>()

    override val enableConfirmLiveData = MutableLiveData<Boolean>()
    override val openDoc = MutableLiveData<Unit>()

    override fun subscribeLogin() {
        // Errors thrown by the subscribeToInfo call itself are logged and swallowed; any
        // DelegateModel other than the two handled cases is ignored.
        try {
            subscribeToInfo(delegate.logCommand, {
                when (it) {
                    is DelegateModel.StepThree -> birthCertificateModel.postValue(it.birthCertificate)
                    is DelegateModel.OpenDoc -> {
                        // With postValue, several signals posted before the main thread runs
                        // collapse into one delivery.
                        openDoc.postValue(Unit)
                    }
                }
            })
        } catch (e: Throwable) {
            LogUtils.log(e)
        }
    }

    override fun loadContacts(isJustGrunted: Boolean) {
        if (isJustGrunted) {
            updatePhoneBook()
        } else {
            loadPhoneBook(false, true, false)
        }
    }
}
