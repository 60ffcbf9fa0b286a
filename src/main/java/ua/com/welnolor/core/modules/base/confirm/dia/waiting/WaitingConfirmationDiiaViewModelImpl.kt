/*
 * Supplies the concrete view model for the Diia waiting screen. It forwards the confirmation, EDS
 * and security dependencies to the base and overrides both EDS confirmation callbacks with empty
 * bodies, so any success or error message passed to them is discarded here.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.waiting

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.more.usecase.MoreUseCase

class WaitingConfirmationDiiaViewModelImpl(
    private val moreUseCase: MoreUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : WaitingConfirmationDiiaViewModel(confirmUseCase, edsUseCase, securityManager) {

    override fun confirmationEdsSuccess(message: String?) {}

    override fun confirmationEdsError(message: String?) {}

}
