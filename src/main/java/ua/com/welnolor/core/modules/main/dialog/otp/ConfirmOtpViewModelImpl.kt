/*
 * Reports the outcome of the inherited EDS confirmation flow through the two events. It does this
 * by overriding the base callbacks, which post a value that observers of the dialog react to.
 */
package ua.com.welnolor.core.modules.main.dialog.otp

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.utils.SingleLiveEvent

class ConfirmOtpViewModelImpl(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : ConfirmOtpViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()

    /**
     * The message is ignored, so success carries no data and observers only learn that it
     * happened.
     */
    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message becomes an empty string, so observers always receive a non-null text.
        errorConfirmationLiveData.value = message.orEmpty()
    }
}
