/*
 * Declares what the signing screen needs from its view model on top of the shared confirmation
 * logic. It provides streams for the screen data, the confirm answer and the result response, plus
 * one-shot events for the outcome of signature confirmation. Three ref-based calls start the
 * matching requests. The three constructor dependencies are only passed on to
 * BaseConfirmViewModel.
 */
package ua.com.welnolor.core.modules.main.signing_screen

import androidx.lifecycle.LiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.signing_screen.MasterKeyConfirm
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.model.SigningScreenResultType

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class SigningScreenViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) :
    BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val dataInfoLiveData: LiveData<OpenSigningScreen>
    abstract val confirmLiveData: LiveData<MasterKeyConfirm>
    abstract val resultLiveData: LiveData<SetResultResponseModel>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>

    abstract fun getInfoData(ref: String)
    abstract fun confirm(ref: String)
    abstract fun setResult(ref: String, status: SigningScreenResultType)
}
