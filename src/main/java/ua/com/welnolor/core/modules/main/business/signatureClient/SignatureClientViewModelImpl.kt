/*
 * Backs the signature screen's events with mutable holders and turns the base view model's EDS
 * confirmation callbacks into screen events.
 */
package ua.com.welnolor.core.modules.main.business.signatureClient

import androidx.lifecycle.MutableLiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.utils.SingleLiveEvent

class SignatureClientViewModelImpl(
    confirmUseCase: ConfirmUseCase, edsUseCase: EdsUseCase, securityManager: SecurityManager
)
    : SignatureClientViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val resultSignatureLD = MutableLiveData<String>()
    override val declineSignatureLD = MutableLiveData<String>()

    override val signingDataLD = MutableLiveData<BaseConfirm>()

    override val errorConfirmationLiveData = SingleLiveEvent<String>()

    /**
     * A null error becomes an empty string, so the fragment still gets the event and removes its
     * loader, and the error dialog opens with empty text.
     */
    override fun confirmationEdsError(error: String?) {
        errorConfirmationLiveData.value = error ?: ""
    }

    /**
     * Success emits no event from this class.
     */
    override fun confirmationEdsSuccess(message: String?) {
        return
    }
}
