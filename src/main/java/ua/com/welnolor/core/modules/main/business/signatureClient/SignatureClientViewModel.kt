/*
 * Declares the events the signature screen observes, on top of the confirmation flow it inherits
 * from BaseConfirmViewModel, which receives the confirm, EDS and security dependencies.
 */
package ua.com.welnolor.core.modules.main.business.signatureClient

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class SignatureClientViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(
    confirmUseCase,
    edsUseCase,
    securityManager
) {
    /**
     * The fragment reacts to result and decline only by navigating and never reads their string
     * values.
     */
    abstract val resultSignatureLD: LiveData<String>
    abstract val declineSignatureLD: LiveData<String>
    abstract val signingDataLD: LiveData<BaseConfirm>
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
}
