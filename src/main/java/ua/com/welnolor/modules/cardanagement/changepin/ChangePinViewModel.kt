/*
 * Declares the contract for a pin-change view model. It passes its three dependencies straight to
 * BaseConfirmViewModel and leaves every output stream and action to a subclass.
 */
package ua.com.welnolor.modules.cardanagement.changepin

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class ChangePinViewModel(confirmUseCase: ConfirmUseCase, edsUseCase: EdsUseCase, securityManager: SecurityManager):
    BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract val cardPinChangedLiveData: LiveData<Unit>
    abstract val successLiveData: LiveData<Unit>
    /**
     * Typed as SingleLiveEvent with a String payload, unlike the three plain Unit LiveData
     * outputs.
     */
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val cardActivatedLiveData: LiveData<Unit>

    /**
     * hashPan is nullable here, though ChangePinDataModel requires a non-null one.
     */
    abstract fun setPin(pin: String,hashPan: String? , source: ChangePinViewModelImpl.SetPinSource)
    abstract fun activateMsbCard(pin: String, hashPan: String?)
}
