/*
 * Declares the abstract view model type the Diia waiting fragment depends on; it adds no members
 * and passes its three dependencies straight to BaseConfirmViewModel.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.waiting

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class WaitingConfirmationDiiaViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

}
