/*
 * Declares the contract for an OTP confirmation view model. It keeps the base confirm flow, built
 * from the confirm, EDS and security dependencies, and adds two outcome events that subclasses
 * must supply.
 */
package ua.com.welnolor.core.modules.main.dialog.otp

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class ConfirmOtpViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    /**
     * Carries the error text that observers show to the user.
     */
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
}
