/*
 * Implements the signing screen view model by forwarding each ref-based call to
 * SigningScreenUseCase. getInfoData and confirm pass the use case result to consumeOn with the
 * matching MutableLiveData, which is what observers such as the fragment read. The base class's
 * signature confirmation callbacks are turned into one-shot events.
 */
package ua.com.welnolor.core.modules.main.signing_screen

import androidx.lifecycle.MutableLiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.signing_screen.MasterKeyConfirm
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.signing_screen.model.SigningScreenResultType

import ua.com.welnolor.utils.SingleLiveEvent

class SigningScreenViewModelImpl (
    private val useCase: SigningScreenUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) :
    SigningScreenViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val dataInfoLiveData = MutableLiveData<OpenSigningScreen>()
    override val confirmLiveData = MutableLiveData<MasterKeyConfirm>()
    override val resultLiveData = MutableLiveData<SetResultResponseModel>()
    override val successConfirmationLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val errorConfirmationLiveData: SingleLiveEvent<String> = SingleLiveEvent()

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message becomes an empty string, so observers always receive a non-null String.
        errorConfirmationLiveData.value = message.orEmpty()
    }

    override fun getInfoData(ref: String) =
        useCase.getInfoData(ref).consumeOn(dataInfoLiveData)

    override fun confirm(ref: String) =
        useCase.confirm(ref).consumeOn(confirmLiveData)

    /**
     * The callback is empty, so finishing this call changes no LiveData in this class.
     */
    override fun setResult(ref: String, status: SigningScreenResultType) =
        useCase.setResult(ref, status).getInfo {  }

}
